/*
 * Lists the screen commands the presenter can send beyond those inherited from BaseMvpView.
 */
package ru.priridex.key.ui.intro.qrt;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

/* package */ interface QrtView extends BaseMvpView {

    /**
     * Only the latest progress is kept for replay to a reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateProgress(int stepsCount, int stepPosition);

    /**
     * Navigation runs a single time and is not replayed afterwards.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openIntroCompleteScreen(int stepsCount, int stepPosition);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPreviousScreen();
}
