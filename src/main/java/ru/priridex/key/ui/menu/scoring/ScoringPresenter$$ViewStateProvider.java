/*
 * Supplies the scoring presenter's view state: each getViewState call builds a new
 * ScoringView$$State instance.
 */
package ru.priridex.key.ui.menu.scoring;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScoringPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ru.priridex.key.ui.menu.scoring.ScoringView$$State();
	}
}
