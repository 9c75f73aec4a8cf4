/*
 * Gives Moxy a new BlankView$$State for BlankPresenter on each getViewState call.
 */
package ru.priridex.key.ui.blank;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BlankPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BlankView$$State();
	}
}
