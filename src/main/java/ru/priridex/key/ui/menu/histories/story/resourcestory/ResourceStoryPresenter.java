/*
 * Presenter for the resource story screen. It keeps no state, and its first view attach only runs
 * the base presenter's handling.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

/**
 * Презентор для фрагмента ресурсной истории.
 */
public class ResourceStoryPresenter extends BaseMvpPresenter<ResourceStoryView> {

    @Inject
    public ResourceStoryPresenter() {
        // Empty constructor
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
