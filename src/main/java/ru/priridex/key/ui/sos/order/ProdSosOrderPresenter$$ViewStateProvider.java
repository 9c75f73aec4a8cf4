/*
 * Tells Moxy which view state backs ProdSosOrderPresenter; each getViewState call returns a new
 * SosOrderView$$State.
 */
package ru.priridex.key.ui.sos.order;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProdSosOrderPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.priridex.key.ui.sos.order.SosOrderView$$State();
    }
}
