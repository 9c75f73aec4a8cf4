/*
 * Lets Moxy fill SetPinActivity's presenter field. getPresenterFields reports a single field
 * binder. Its bind casts the presenter Moxy holds and assigns it to the activity, and its
 * providePresenter asks the activity for a new one when none exists yet.
 */
package ru.priridex.key.ui.intro.setpin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter and where to get a new instance.
 */
public class SetPinActivity$$PresentersBinder extends moxy.PresenterBinder<SetPinActivity> {

	@Override
	public List<PresenterField<? super SetPinActivity>> getPresenterFields() {
		List<PresenterField<? super SetPinActivity>> presenters = new ArrayList<>(1);
		presenters.add(new SetPinActivity$$PresentersBinder.PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<SetPinActivity> {
		public PresenterBinder() {
			// Declares SetPinPresenter as the presenter class, which is what makes the cast in
			// bind hold.
			super("presenter", null, SetPinPresenter.class);
		}

		@Override
		public void bind(SetPinActivity target, MvpPresenter presenter) {
			target.presenter = (SetPinPresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(SetPinActivity delegated) {
			// Delegates to the screen so that the Dagger-built presenter is used.
			return delegated.providePresenter();
		}
	}
}
