/*
 * Tells Moxy how to fill the activity's presenter field: getPresenterFields returns one
 * descriptor, which gets a presenter from the activity's providePresenter and then writes it into
 * the activity.
 */
package ru.priridex.key.ui.sos.status;

public class SosStatusActivity$$PresentersBinder
		extends moxy.PresenterBinder<SosStatusActivity>
{

	@Override
	public java.util.List<moxy.presenter.PresenterField<? super SosStatusActivity>> getPresenterFields() {
		java.util.List<moxy.presenter.PresenterField<? super SosStatusActivity>> presenters = new java.util.ArrayList<>(1);

		presenters.add(new PresenterBinder());

		return presenters;
	}


	public class PresenterBinder extends moxy.presenter.PresenterField<SosStatusActivity>
	{

		public PresenterBinder() {
			// Registers the field under the tag "presenter" for the SosStatusPresenter type, which
			// the cast in bind relies on.
			super("presenter", null, SosStatusPresenter.class);
		}

		@Override
		public void bind(SosStatusActivity target, moxy.MvpPresenter presenter) {
			target.presenter = (SosStatusPresenter) presenter;
		}

		@Override
		public moxy.MvpPresenter<?> providePresenter(SosStatusActivity delegated) {
			return delegated.providePresenter();
		}
	}
}
