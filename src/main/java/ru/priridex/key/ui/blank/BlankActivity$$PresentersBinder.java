/*
 * Tells Moxy which presenter field BlankActivity has and how to fill it. getPresenterFields lists
 * one field. Moxy obtains a presenter for it through providePresenter and hands the result to
 * bind, which stores it in target.presenter.
 */
package ru.priridex.key.ui.blank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BlankActivity$$PresentersBinder extends moxy.PresenterBinder<BlankActivity> {

	@Override
	public List<PresenterField<? super BlankActivity>> getPresenterFields() {
		List<PresenterField<? super BlankActivity>> presenters = new ArrayList<>(1);
		presenters.add(new BlankActivity$$PresentersBinder.PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<BlankActivity> {
		public PresenterBinder() {
			super("presenter", null, BlankPresenter.class);
		}

		@Override
		public void bind(BlankActivity target, MvpPresenter presenter) {
			target.presenter = (BlankPresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BlankActivity delegated) {
			// Moxy receives whatever the activity's daggerPresenter holds, so member injection
			// must have run before this call.
			return delegated.providePresenter();
		}
	}
}
