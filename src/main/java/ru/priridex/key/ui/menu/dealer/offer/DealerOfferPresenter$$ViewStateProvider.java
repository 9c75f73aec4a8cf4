/*
 * Tells Moxy how to create the view state for DealerOfferPresenter. Each getViewState call returns
 * a new DealerOfferView$$State.
 */
package ru.priridex.key.ui.menu.dealer.offer;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DealerOfferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DealerOfferView$$State();
    }
}
