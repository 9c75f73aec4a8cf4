/*
 * Demo variant of the SOS order presenter. It keeps the parent's location and address flow, but a
 * help request only shows a demo-mode message.
 */
package ru.priridex.key.ui.sos.order

import android.content.Context

import ru.csat.key.geocoder.AddressWrapper

import moxy.InjectViewState

import ru.priridex.key.R
import ru.priridex.sdk.Api

@InjectViewState
class DemoSosOrderPresenter(
    context: Context,
    api: Api,
    addressWrapper: AddressWrapper
) : SosOrderPresenter(context, api, addressWrapper) {

    /**
     * The flag is ignored and nothing is sent to the api.
     */
    override fun requestHelp(isGeely: Boolean) {
        viewState.showMessage(R.string.error_demo_mode_enabled)
    }
}
