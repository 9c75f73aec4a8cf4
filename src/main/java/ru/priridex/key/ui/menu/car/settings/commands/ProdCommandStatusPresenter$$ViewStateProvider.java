/*
 * Gives ProdCommandStatusPresenter its view state. Each call returns a new
 * CommandSettingsView$$State, the same type the demo presenter uses, so both presenters drive the
 * same view contract.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProdCommandStatusPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView$$State();
    }
}
