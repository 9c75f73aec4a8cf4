/*
 * Callback for a tap on a story, given its StoryAVM and list position.
 */
package ru.priridex.key.ui.menu;

import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;

public interface OnStoryClickListener {
    void onStoryClick(StoryAVM story, int position);
}
