/*
 * Gives Moxy a new CommandSettingsView$$State for this presenter; the presenter's getViewState
 * calls to the view pass through it.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("all")
public class CommandSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		MvpViewState<CommandSettingsView> viewState = new CommandSettingsView$$State();
		return (MvpViewState) viewState;
	}
}
