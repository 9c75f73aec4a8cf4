/*
 * Hands Moxy a new TempguardView$$State on each getViewState call, which becomes the presenter's
 * view-state proxy.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TempguardPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new TempguardView$$State();
	}

}
