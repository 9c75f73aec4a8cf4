/*
 * Contract for the story view; it adds nothing to the methods of BaseMvpView.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import ru.priridex.key.ui.base.BaseMvpView;

interface ActionStoryView extends BaseMvpView {

}
