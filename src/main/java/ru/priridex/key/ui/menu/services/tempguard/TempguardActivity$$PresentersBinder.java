/*
 * Tells Moxy which field of TempguardActivity receives its presenter and where that presenter
 * comes from. getPresenterFields returns a one-element list holding the inner binder. Moxy gets
 * the presenter from the activity's providePresenter through that binder, then passes it to bind,
 * which writes the activity's presenter field.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TempguardActivity$$PresentersBinder extends moxy.PresenterBinder<TempguardActivity>
{
	@Override
	public List<PresenterField<? super TempguardActivity>> getPresenterFields()
	{
		List<PresenterField<? super TempguardActivity>> presenters = new ArrayList<>(1);

		presenters.add(new PresenterBinder());
		return presenters;
	}

	public class PresenterBinder extends PresenterField<TempguardActivity>
	{
		public PresenterBinder()
		{
			super("presenter", null, TempguardPresenter.class);
		}

		@Override
		public void bind(TempguardActivity target, MvpPresenter presenter)
		{
			target.presenter = (TempguardPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TempguardActivity delegated)
		{
			return delegated.providePresenter();
		}
	}

}
