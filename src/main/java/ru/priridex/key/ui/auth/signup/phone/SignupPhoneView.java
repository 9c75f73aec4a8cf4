/*
 * Moxy view contract that the phone sign-up presenter drives to move the user on to code entry.
 */
package ru.priridex.key.ui.auth.signup.phone;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * Sign-up step that asks for the owner's phone when only the VIN is known.
 */
interface SignupPhoneView extends BaseMvpView {

    /**
     * Runs once and is not replayed when the view reattaches, so the code screen opens once.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCodeScreen(String phone, String vin, int resendCodeSeconds);
}
