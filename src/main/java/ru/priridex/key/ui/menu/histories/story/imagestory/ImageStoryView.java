/*
 * Declares the story-screen calls a presenter makes, each annotated with the queue strategy that
 * ImageStoryView$$State uses for its command; BaseMvpView contributes the progress, error,
 * message, dialog, hint and rate calls.
 */
package ru.priridex.key.ui.menu.histories.story.imagestory;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface ImageStoryView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setStoryTitle(String title);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setStoryDescription(String description);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActionButtonText(String buttonText);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActionButtonLink(String link);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setActionButtonPhone(String phone);

    /**
     * Matches the strategy LoadStoryImageCommand passes, so only the latest image url is kept for
     * replay.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void loadStoryImage(String imageUrl);
}
