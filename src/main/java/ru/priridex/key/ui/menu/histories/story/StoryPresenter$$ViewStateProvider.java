/*
 * Supplies a fresh StoryView$$State whenever Moxy asks for the view state backing a
 * StoryPresenter.
 */
package ru.priridex.key.ui.menu.histories.story;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoryView$$State();
    }
}
