/*
 * Supplies Moxy with a fresh StatusSettingsView$$State each time it asks for this presenter's view
 * state.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StatusSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new StatusSettingsView$$State();
	}

}
