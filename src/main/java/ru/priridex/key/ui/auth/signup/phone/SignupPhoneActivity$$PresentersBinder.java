/*
 * Connects Moxy to SignupPhoneActivity.presenter: one PresenterField is listed, bind stores the
 * presenter Moxy keeps, and providePresenter asks the activity, whose injected daggerPresenter
 * becomes the presenter whenever Moxy needs a new one.
 */
package ru.priridex.key.ui.auth.signup.phone;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter and where to get a new instance.
 */
public class SignupPhoneActivity$$PresentersBinder extends moxy.PresenterBinder<SignupPhoneActivity> {

	@Override
	public List<PresenterField<? super SignupPhoneActivity>> getPresenterFields() {
		List<PresenterField<? super SignupPhoneActivity>> presenters = new ArrayList<>(1);
		presenters.add(new SignupPhoneActivity$$PresentersBinder.PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<SignupPhoneActivity> {
		public PresenterBinder() {
			super("presenter", null, SignupPhonePresenter.class);
		}

		@Override
		public void bind(SignupPhoneActivity target, MvpPresenter presenter) {
			// A direct field write, so the activity's presenter field can't be private; a
			// presenter of any other class fails the cast.
			target.presenter = (SignupPhonePresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SignupPhoneActivity delegated) {
			// Delegates to the screen so that the Dagger-built presenter is used.
			return delegated.providePresenter();
		}
	}
}
