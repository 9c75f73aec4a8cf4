/*
 * Supplies Moxy with a new HistoryView state object for this presenter.
 */
package ru.priridex.key.ui.events.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HistoryView$$State`()
}
