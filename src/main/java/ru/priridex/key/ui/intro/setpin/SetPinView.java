/*
 * Lists the calls the set-PIN screen accepts beyond BaseMvpView. Each call is annotated with the
 * Moxy strategy that decides whether a call made while no view is attached is kept and replayed.
 */
package ru.priridex.key.ui.intro.setpin;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface SetPinView extends BaseMvpView {

    /**
     * Progress and dot-count calls keep only their latest call, so a re-attached view is redrawn
     * with current values.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateProgress(int stepsCount, int stepPosition);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateDots(int count);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateReEnterDots(int count);

    /**
     * Navigation and dialog calls run once and are not repeated on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openIntroCompleteScreen(int stepsCount, int stepPosition);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openIntroCompleteScreenAfterExit(int stepsCount, int stepPosition);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openMainScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openMenuScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUseFingerprintDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPreviousScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openFingerprintScreen(int stepsCount, int stepPosition);

}
