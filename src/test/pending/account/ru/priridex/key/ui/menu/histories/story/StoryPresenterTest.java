package ru.priridex.key.ui.menu.histories.story;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;

/** Story viewer rules: the tap zones of the screen, and going past either end of the list. */
public class StoryPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private StoryPresenter presenter;

    @Before
    public void setUp() {
        presenter = new StoryPresenter(null);
        presenter.attachView(new StoryView() {
            @Override public void startStory() { calls.add("start"); }
            @Override public void togglePlayStory() { calls.add("toggle"); }
            @Override public void previousStory() { calls.add("previous"); }
            @Override public void nextStory() { calls.add("next"); }
            @Override public void restartStory() { calls.add("restart"); }
            @Override public void close() { calls.add("close"); }
        });
        calls.clear();
    }

    @Test
    public void thirdsOfTheScreenGoBackTogglePlayAndGoForward() {
        presenter.onStoryClick(100, 300);
        presenter.onStoryClick(101, 300);
        presenter.onStoryClick(300, 300);
        presenter.onStoryClick(301, 300);
        assertEquals(Arrays.asList("previous", "toggle", "next"), calls);
    }

    @Test
    public void pastTheLastStoryClosesAndBeforeTheFirstRestarts() {
        presenter.init(Arrays.asList(new StoryAVM[2]), 1);
        presenter.nextStory();
        assertEquals(Arrays.asList("close"), calls);
        presenter.init(Arrays.asList(new StoryAVM[2]), 1);
        presenter.prevStory();
        assertEquals(Arrays.asList("close", "restart"), calls);
    }
}
