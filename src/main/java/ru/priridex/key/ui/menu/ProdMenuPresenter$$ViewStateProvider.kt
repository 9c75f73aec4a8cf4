/*
 * Gives Moxy a fresh MenuView$$State whenever it asks for ProdMenuPresenter's view state.
 */
package ru.priridex.key.ui.menu

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProdMenuPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MenuView$$State`()
    }
}
