/*
 * Supplies Moxy with a fresh PinView$$State each time a view state is requested for PinPresenter.
 */
package ru.priridex.key.ui.auth.pin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PinPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ru.priridex.key.ui.auth.pin.PinView$$State();
	}
}
