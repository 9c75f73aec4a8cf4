/*
 * Declares the SOS info screen's view: BaseMvpView's calls plus a one-shot openVerificationScreen
 * taking a vin.
 */
package ru.priridex.key.ui.sos.info;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface SosInfoView extends BaseMvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openVerificationScreen(String vin);
}
