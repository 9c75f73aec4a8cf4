/*
 * Gives Moxy a new ActionStoryView$$State on each call, so no two presenters share a command
 * queue.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ActionStoryPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ActionStoryView$$State();
	}
}
