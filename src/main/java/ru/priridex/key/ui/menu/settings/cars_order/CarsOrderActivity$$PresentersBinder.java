/*
 * Tells Moxy that CarsOrderActivity holds one presenter field, named "presenter", of type
 * CarsOrderPresenter. Moxy gets the instance through the activity's providePresenter method and
 * passes it back through bind, which writes it into that field.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

// Generated code from Moxy. Do not modify!
public class CarsOrderActivity$$PresentersBinder extends moxy.PresenterBinder<CarsOrderActivity> {
	@Override public java.util.List<moxy.presenter.PresenterField<? super CarsOrderActivity>> getPresenterFields() {
		java.util.List<moxy.presenter.PresenterField<? super CarsOrderActivity>> result = new java.util.ArrayList<>(1);
		result.add(new PresenterBinder());
		return result;
	}

	public class PresenterBinder extends moxy.presenter.PresenterField<CarsOrderActivity> {
		public PresenterBinder() {
			super("presenter", null, CarsOrderPresenter.class);
		}

		@Override public void bind(CarsOrderActivity target, moxy.MvpPresenter presenter) {
			target.presenter = (CarsOrderPresenter) presenter;
		}

		@Override public moxy.MvpPresenter<?> providePresenter(CarsOrderActivity delegated) {
			return delegated.providePresenter();
		}
	}
}
