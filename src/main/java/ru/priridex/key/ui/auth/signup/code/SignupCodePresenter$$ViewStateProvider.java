/*
 * Returns a new SignupCodeView$$State on each call; the presenter sends all its view commands
 * through that object.
 */
package ru.priridex.key.ui.auth.signup.code;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the generated view state that queues commands for SignupCodeView.
 */
public class SignupCodePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SignupCodeView$$State();
	}
}
