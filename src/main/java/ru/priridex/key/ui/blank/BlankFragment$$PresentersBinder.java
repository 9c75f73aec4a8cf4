/*
 * Moxy reads getPresenterFields to learn the fragment's presenter fields; for each one it asks
 * providePresenter for an instance when none is stored, then bind assigns it.
 */
package ru.priridex.key.ui.blank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter and where to get a new instance.
 */
public class BlankFragment$$PresentersBinder extends moxy.PresenterBinder<BlankFragment> {

	@Override
	public List<PresenterField<? super BlankFragment>> getPresenterFields() {
		// One entry, for the fragment's single @InjectPresenter field.
		List<PresenterField<? super BlankFragment>> presenters = new ArrayList<>(1);
		presenters.add(new BlankFragment$$PresentersBinder.PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<BlankFragment> {
		public PresenterBinder() {
			// The first argument matches the fragment's field name.
			super("presenter", null, BlankPresenter.class);
		}

		@Override
		public void bind(BlankFragment target, MvpPresenter presenter) {
			// The cast matches the BlankPresenter class passed to the constructor.
			target.presenter = (BlankPresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BlankFragment delegated) {
			// Delegates to the screen so that the Dagger-built presenter is used.
			return delegated.providePresenter();
		}
	}
}
