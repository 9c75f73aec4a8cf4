/*
 * Declares five view calls on top of those from BaseMvpView, each annotated with
 * OneExecutionStateStrategy, the strategy CodeView$$State passes when it builds that call's
 * command, so each call is delivered once.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface CodeView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openLoginScreen(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDialScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openUrl();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setResendButtonEnabled(boolean enabled);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setResendButtonText(String text);

}
