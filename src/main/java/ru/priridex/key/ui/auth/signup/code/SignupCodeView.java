/*
 * Declares the signup code screen's own view calls on top of BaseMvpView; the annotations pick
 * each call's queue strategy, so the success and login-screen calls run once and the resend-button
 * calls keep only their latest value.
 */
package ru.priridex.key.ui.auth.signup.code;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface SignupCodeView extends BaseMvpView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showSuccessLayout();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openLoginScreen();

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setResendButtonText(String text);

    @StateStrategyType(value = AddToEndSingleStrategy.class)
    void setResendButtonEnabled(boolean isEnabled);
}
