/*
 * Returns a fresh QrtView$$State on every call, used as the presenter's view state.
 */
package ru.priridex.key.ui.intro.qrt;

public class QrtPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    @Override
    public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
        return new ru.priridex.key.ui.intro.qrt.QrtView$$State();
    }
}
