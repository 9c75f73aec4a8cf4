/*
 * Moxy view-state provider that returns a new SimBalanceView$$State each time getViewState is
 * called.
 */
package ru.priridex.key.ui.menu.car.settings.balance

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SimBalancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SimBalanceView$$State`()
    }
}
