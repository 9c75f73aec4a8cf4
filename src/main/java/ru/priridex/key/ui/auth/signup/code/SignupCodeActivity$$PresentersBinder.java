/*
 * Lets Moxy fill SignupCodeActivity.presenter: getPresenterFields reports a single field, bind
 * stores the presenter Moxy keeps for the screen, and providePresenter defers to the activity, so
 * any new presenter is the activity's injected daggerPresenter.
 */
package ru.priridex.key.ui.auth.signup.code;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter and where to get a new instance.
 */
public class SignupCodeActivity$$PresentersBinder extends moxy.PresenterBinder<SignupCodeActivity> {

	@Override
	public List<PresenterField<? super SignupCodeActivity>> getPresenterFields() {
		List<PresenterField<? super SignupCodeActivity>> presenters = new ArrayList<>(1);
		presenters.add(new SignupCodeActivity$$PresentersBinder.PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<SignupCodeActivity> {
		public PresenterBinder() {
			super("presenter", null, SignupCodePresenter.class);
		}

		@Override
		public void bind(SignupCodeActivity target, MvpPresenter presenter) {
			// Writes the field directly, so presenter in the activity must stay non-private; a
			// presenter of any other class fails this cast with ClassCastException.
			target.presenter = (SignupCodePresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SignupCodeActivity delegated) {
			// Delegates to the screen so that the Dagger-built presenter is used.
			return delegated.providePresenter();
		}
	}
}
