/*
 * Binds IntroActivity's presenter field for Moxy. The single PresenterField declares
 * IntroPresenter as its type. bind casts the presenter Moxy holds and assigns it, and
 * providePresenter asks the activity for an instance. The demo and prod presenters both pass
 * through the same field and cast.
 */
package ru.priridex.key.ui.intro;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter; the activity picks the demo or the prod presenter.
 */
public class IntroActivity$$PresentersBinder extends moxy.PresenterBinder<IntroActivity> {

	@Override
	public List<PresenterField<? super IntroActivity>> getPresenterFields() {
		List<PresenterField<? super IntroActivity>> presenters = new ArrayList<>(1);
		presenters.add(new IntroActivity$$PresentersBinder.PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<IntroActivity> {
		public PresenterBinder() {
			super("presenter", null, IntroPresenter.class);
		}

		@Override
		public void bind(IntroActivity target, MvpPresenter presenter) {
			target.presenter = (IntroPresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(IntroActivity delegated) {
			// Delegates to the screen so that the Dagger-built presenter is used.
			return delegated.providePresenter();
		}
	}
}
