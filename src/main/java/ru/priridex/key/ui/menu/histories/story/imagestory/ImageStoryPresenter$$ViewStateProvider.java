package ru.priridex.key.ui.menu.histories.story.imagestory;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Tells the view framework to create a new view state for the image story presenter's views.
 */
public class ImageStoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ImageStoryView$$State();
    }
}
