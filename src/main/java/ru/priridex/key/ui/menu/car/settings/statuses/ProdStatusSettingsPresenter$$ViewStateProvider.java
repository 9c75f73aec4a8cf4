/*
 * Gives Moxy the view state for ProdStatusSettingsPresenter: a new StatusSettingsView$$State on
 * each getViewState call.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProdStatusSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StatusSettingsView$$State();
    }
}
