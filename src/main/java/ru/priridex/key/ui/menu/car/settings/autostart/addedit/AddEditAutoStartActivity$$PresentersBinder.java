/*
 * Lets Moxy fill AddEditAutoStartActivity's presenter field. getPresenterFields returns one field
 * binder, whose bind casts Moxy's presenter into the field, and new instances come from the
 * activity.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder that tells the library which activity field holds the presenter and how to create
 * it.
 */
@SuppressWarnings("all")
public class AddEditAutoStartActivity$$PresentersBinder extends moxy.PresenterBinder<AddEditAutoStartActivity> {

	@Override
	public List<PresenterField<? super AddEditAutoStartActivity>> getPresenterFields() {
		List<PresenterField<? super AddEditAutoStartActivity>> __presenterFields = new ArrayList<>(1);
		__presenterFields.add(new PresenterBinder());
		return __presenterFields;
	}

	/**
	 * Binds the "presenter" field of the activity to its presenter.
	 */
	public class PresenterBinder extends PresenterField<AddEditAutoStartActivity> {

		public PresenterBinder() {
			// The class given here is AddEditAutoStartPresenter, which is why the cast in bind
			// holds.
			super("presenter", null, AddEditAutoStartPresenter.class);
		}

		@Override
		public void bind(AddEditAutoStartActivity target, MvpPresenter presenter) {
			target.presenter = (AddEditAutoStartPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(AddEditAutoStartActivity delegated) {
			// Returns the activity's Dagger-injected presenter, so Moxy keeps that instance rather
			// than building its own.
			return delegated.providePresenter();
		}
	}

}
