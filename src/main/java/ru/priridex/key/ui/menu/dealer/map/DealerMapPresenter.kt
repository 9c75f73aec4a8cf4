/*
 * Keeps the dealer address and point passed in from the activity and pushes them to the view. init
 * shows the address and sets the title, falling back to the car_dealer string when the name is
 * null. Both map readiness and the locate button recentre the map on the stored dealer point.
 */
package ru.priridex.key.ui.menu.dealer.map

import android.content.Context
import ru.csat.key.location.BaseLocationMvpPresenter
import javax.inject.Inject
import moxy.InjectViewState
import ru.priridex.key.R
import ru.alneria.sdk.coordinates.GeoPoint

@InjectViewState
class DealerMapPresenter @Inject constructor(private val context: Context) : BaseLocationMvpPresenter<DealerMapView>(context) {

    private var address: String? = null
    private var point: GeoPoint? = null

    fun init(address: String?, name: String?, point: GeoPoint) {
        this.address = address
        this.point = point
        viewState?.showAddress(address)
        viewState?.updateTitle(name ?: context.getString(R.string.car_dealer))
    }

    fun onMapReady() {
        viewState?.showOnlyDealerLocation(point)
    }

    fun onFindLocationClick() {
        viewState?.showOnlyDealerLocation(point)
    }

}
