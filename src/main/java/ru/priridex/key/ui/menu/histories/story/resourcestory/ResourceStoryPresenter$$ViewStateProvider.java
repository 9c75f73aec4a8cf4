/*
 * Gives Moxy a new ResourceStoryView$$State on each call, as the view state for
 * ResourceStoryPresenter.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ResourceStoryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResourceStoryView$$State();
    }
}
