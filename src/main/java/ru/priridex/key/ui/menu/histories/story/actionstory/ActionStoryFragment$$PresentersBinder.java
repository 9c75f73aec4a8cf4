/*
 * Tells Moxy how to fill the fragment's presenter field. It returns one field descriptor whose
 * provider asks the fragment for a presenter, and whose bind step casts that presenter and stores
 * it on the fragment.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ActionStoryFragment$$PresentersBinder extends moxy.PresenterBinder<ActionStoryFragment> {

	@Override
	public List<PresenterField<? super ActionStoryFragment>> getPresenterFields() {
		List<PresenterField<? super ActionStoryFragment>> presenters = new ArrayList<>(1);

		// Only one descriptor is registered, matching the fragment's single presenter field.
		presenters.add(new PresenterBinder());

		return presenters;
	}

	public class PresenterBinder extends PresenterField<ActionStoryFragment> {
		public PresenterBinder() {
			super("presenter", null, ActionStoryPresenter.class);
		}

		@Override
		public void bind(ActionStoryFragment target, MvpPresenter presenter) {
			target.presenter = (ActionStoryPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ActionStoryFragment delegated) {
			return delegated.providePresenter();
		}
	}
}
