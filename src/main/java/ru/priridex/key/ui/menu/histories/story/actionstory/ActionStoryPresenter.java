/*
 * Presenter for the story screen that adds no logic of its own. Dagger builds it through its
 * injectable empty constructor.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class ActionStoryPresenter extends BaseMvpPresenter<ActionStoryView> {

    @Inject
    public ActionStoryPresenter() {
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
}
