/*
 * Tests StoryPresenter through a proxy StoryView that writes the name of each method it receives
 * into calls, so each test asserts the exact order of view commands. The presenter is built with
 * null and never gets real stories. init gets a list of two null StoryAVM entries, which is enough
 * to test the rules on positions.
 */
package ru.priridex.key.ui.menu.histories.story;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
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
        // The view records the name of each command it gets.
        presenter.attachView((StoryView) Proxy.newProxyInstance(StoryView.class.getClassLoader(),
                new Class<?>[]{StoryView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Object methods answer by identity, so the view can be compared or hashed
                        // when it is attached without those calls showing up in calls.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "StoryView";
                        default: calls.add(method.getName()); return null;
                    }
                }));
        // Whatever attaching set off is cleared, so each test starts from an empty record.
        calls.clear();
    }

    @Test
    public void thirdsOfTheScreenGoBackTogglePlayAndGoForward() {
        // The taps sit on both sides of the 100 and 300 marks, so the test pins down which zone
        // owns each boundary.
        presenter.onStoryClick(100, 300);
        presenter.onStoryClick(101, 300);
        presenter.onStoryClick(300, 300);
        presenter.onStoryClick(301, 300);
        assertEquals(Arrays.asList("previousStory", "togglePlayStory", "nextStory"), calls);
    }

    @Test
    public void pastTheLastStoryClosesAndBeforeTheFirstRestarts() {
        // Position 1 is the last of two stories, so nextStory has nowhere to go and the view is
        // told to close.
        presenter.init(Arrays.asList(new StoryAVM[2]), 1);
        presenter.nextStory();
        assertEquals(Arrays.asList("close"), calls);
        // init runs again so prevStory starts from a fresh position. calls keeps the earlier
        // close, so the expected list grows to two entries.
        presenter.init(Arrays.asList(new StoryAVM[2]), 1);
        presenter.prevStory();
        assertEquals(Arrays.asList("close", "restartStory"), calls);
    }
}
