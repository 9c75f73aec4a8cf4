package ru.priridex.key.ui.menu.settings.cars_order;

// Generated code from Moxy. Do not modify!
public class CarsOrderPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
	@Override public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
		// Each call returns a new view state.
		return new CarsOrderView$$State();
	}
}
