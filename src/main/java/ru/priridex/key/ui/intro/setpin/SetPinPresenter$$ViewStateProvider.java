/*
 * Hands Moxy a fresh SetPinView$$State on each call, which the presenter then reaches through
 * getViewState.
 */
package ru.priridex.key.ui.intro.setpin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the generated view state that queues commands for SetPinView.
 */
public class SetPinPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SetPinView$$State();
	}
}
