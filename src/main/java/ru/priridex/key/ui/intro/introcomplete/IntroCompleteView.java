/*
 * Declares the four navigation calls the presenter can make on its screen, on top of the shared
 * BaseMvpView calls.
 */
package ru.priridex.key.ui.intro.introcomplete;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

@StateStrategyType(OneExecutionStateStrategy.class)
interface IntroCompleteView extends BaseMvpView {

    void openMainScreen();

    void openQrtScreen(int stepsCount, int stepPosition);

    void openPreviousScreen();

    void openMenuScreen();
}
