/*
 * Adds to BaseMvpView the calls for car location, address and the success dialog.
 */
package ru.priridex.key.ui.sos.order

import ru.priridex.key.ui.base.BaseMvpView
import ru.alneria.sdk.coordinates.GeoPoint

interface SosOrderView : BaseMvpView {

    fun updateCarLocation(latLng: GeoPoint)

    fun updateAddress(address: String)

    fun showCoordinatesSentSuccessDialog()
}
