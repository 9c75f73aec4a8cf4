/*
 * Tells Moxy which view state DemoCommandSettingsPresenter uses. Every call builds a new
 * CommandSettingsView$$State, so separate calls never share a command queue.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DemoCommandSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsView$$State();
    }
}
