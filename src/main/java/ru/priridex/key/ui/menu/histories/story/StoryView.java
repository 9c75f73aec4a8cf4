/*
 * Declares the story screen's playback commands on top of BaseMvpView and the strategy each one
 * uses. The five playback calls keep their latest call for a view that attaches later, while close
 * is delivered once.
 */
package ru.priridex.key.ui.menu.histories.story;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface StoryView extends BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startStory();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void togglePlayStory();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void previousStory();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void nextStory();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void restartStory();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void close();
}
