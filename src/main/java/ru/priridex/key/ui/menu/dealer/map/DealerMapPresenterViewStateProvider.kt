/*
 * Gives Moxy a new DealerMapView$$State object every time it asks for the presenter's view state.
 */
package ru.priridex.key.ui.menu.dealer.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DealerMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DealerMapView$$State`()
    }
}
