/*
 * Declares the calls a presenter makes on the scoring screen, on top of those inherited from the
 * base view, and puts a Moxy strategy on each that tells the view state how to queue that call for
 * replay.
 */
package ru.priridex.key.ui.menu.scoring;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface ScoringView extends BaseMvpView {

    /**
     * Add-to-end-single keeps only the newest call for views attached later; ScoringView$$State
     * gives its commands these same strategies, so a change here has to be matched there.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCars(List<ScoringCarAVM> cars);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showStats(StatsAVM stats);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showScoringLayout();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBonusesLayout();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEmptyLayout();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showScoringHeaderLayout(boolean carsVisible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideScoringHeaderLayout(boolean carsVisible);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateScoringValue(int score);

    /**
     * One-execution, so closing the screen is delivered once and never replayed to a recreated
     * view.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeScreen();
}
