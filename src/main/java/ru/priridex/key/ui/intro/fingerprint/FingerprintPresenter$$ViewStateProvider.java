/*
 * Hands Moxy a new FingerprintView$$State as the view state for FingerprintPresenter on each call.
 */
package ru.priridex.key.ui.intro.fingerprint;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FingerprintPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new FingerprintView$$State();
	}
}
