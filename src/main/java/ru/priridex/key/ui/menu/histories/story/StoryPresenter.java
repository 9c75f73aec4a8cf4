/*
 * Tracks the index of the story being shown and turns taps and navigation into view commands.
 * Reaching the start asks the view to restart, and passing the end asks it to close.
 */
package ru.priridex.key.ui.menu.histories.story;

import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.sdk.Api;

public class StoryPresenter extends BaseMvpPresenter<StoryView> {
    private Api api;
    private List<StoryAVM> stories;
    private int currentPos;

    @Inject
    public StoryPresenter(Api api) {
        this.api = api;

        currentPos = 0;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    void init(List<StoryAVM> stories, int startPos) {
        this.stories = stories;
        this.currentPos = startPos;
    }

    // Tap zones: left third goes back, middle third toggles playback, right third goes forward
    void onStoryClick(int x, int width) {
        // Integer division: width 100 gives dw 33, so x from 0 to 33 goes back, 34 to 66 toggles,
        // 67 to 100 goes forward, and an x above the width does nothing.
        int dw = width / 3;
        if (x <= dw) {
            getViewState().previousStory();
        } else if (x <= dw * 2) {
            getViewState().togglePlayStory();
        } else if (x <= width) {
            getViewState().nextStory();
        }
    }

    void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    void prevStory() {
        // The index is lowered before the check and never clamped: 1 becomes 0 and restarts, and 0
        // becomes -1 and restarts again.
        currentPos--;
        if (currentPos <= 0) {
            getViewState().restartStory();
        }
    }

    void nextStory() {
        // stories must already be set by init, or size() throws. With 3 stories, moving from 2 to
        // 3 closes the view.
        currentPos++;
        if (currentPos >= stories.size()) {
            getViewState().close();
        }
    }

    public int getCurrentPos() {
        return currentPos;
    }
}
