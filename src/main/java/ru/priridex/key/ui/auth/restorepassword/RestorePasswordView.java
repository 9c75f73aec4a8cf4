/*
 * Contract for the restore screen on top of the base view: the presenter can open the code screen
 * with a phone or ask to open a link, and each is applied once.
 */
package ru.priridex.key.ui.auth.restorepassword;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface RestorePasswordView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCodeScreen(String phone);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openUrl();

}
