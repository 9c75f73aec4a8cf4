/*
 * Returns a new SignupPhoneView$$State on each call; every command from SignupPhonePresenter to
 * its view passes through it.
 */
package ru.priridex.key.ui.auth.signup.phone;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy the generated view state that queues commands for SignupPhoneView.
 */
public class SignupPhonePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SignupPhoneView$$State();
	}
}
