/*
 * Gives Moxy the view state for the demo presenter, reusing the SosOrderView state class so view
 * commands are kept and replayed.
 */
package ru.priridex.key.ui.sos.order

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DemoSosOrderPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SosOrderView$$State`()
}
