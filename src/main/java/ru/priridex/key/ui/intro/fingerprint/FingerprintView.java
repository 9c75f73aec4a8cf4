/*
 * Adds the fingerprint intro screen's own calls to BaseMvpView: offering fingerprint use, going
 * back, and opening intro completion with step numbers, each marked one-shot so Moxy does not
 * replay it after it has run.
 */
package ru.priridex.key.ui.intro.fingerprint;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface FingerprintView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUseFingerprintDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openPreviousScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openIntroCompleteScreen(int stepsCount, int stepPosition);
}
