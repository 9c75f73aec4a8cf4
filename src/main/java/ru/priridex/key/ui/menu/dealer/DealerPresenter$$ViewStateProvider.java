/*
 * Supplies Moxy with a new DealerView$$State for DealerPresenter each time a view state is
 * requested.
 */
package ru.priridex.key.ui.menu.dealer;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DealerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DealerView$$State();
    }
}
