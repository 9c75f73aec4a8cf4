/*
 * Tells Moxy which presenter field the activity holds. getPresenterFields returns a single
 * PresenterField for the "presenter" field of type CommandSettingsPresenter. That field asks the
 * activity's providePresenter for the instance and writes it back into the field with a cast.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings("all")
public class CommandSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<CommandSettingsActivity> {

	@Override
	public List<PresenterField<? super CommandSettingsActivity>> getPresenterFields() {
		List<PresenterField<? super CommandSettingsActivity>> __presenterFields = new ArrayList<>(1);
		__presenterFields.add(new PresenterBinder());
		return __presenterFields;
	}

	/**
	 * Binds the "presenter" field of the activity to its presenter.
	 */
	public class PresenterBinder extends PresenterField<CommandSettingsActivity> {

		public PresenterBinder() {
			super("presenter", null, CommandSettingsPresenter.class);
		}

		@Override
		public void bind(CommandSettingsActivity target, MvpPresenter presenter) {
			target.presenter = (CommandSettingsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CommandSettingsActivity delegated) {
			// Delegating to the activity lets it choose between the demo and production presenters
			// it had injected.
			return delegated.providePresenter();
		}
	}

}
