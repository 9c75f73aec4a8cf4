/*
 * Gives Moxy the view state for OtherServicesPresenter; each getViewState call builds a new
 * OtherServicesView$$State.
 */
package ru.priridex.key.ui.menu.services;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OtherServicesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OtherServicesView$$State();
    }
}
