/*
 * Declares the VIN step of signup's view operations on top of BaseMvpView, each annotated with the
 * Moxy strategy that decides how its call is kept for views that attach later.
 */
package ru.priridex.key.ui.auth.signup.vin;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface SignupVinView extends BaseMvpView {

  @StateStrategyType(AddToEndSingleStrategy.class)
  void openSignupPhoneScreen(String vin);

  /**
   * One-execution means the dialog is shown once and not again when the view reattaches.
   */
  @StateStrategyType(OneExecutionStateStrategy.class)
  void showVinInfoDialog();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showTypeCodeDialog();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void openCodeScreen(String phone, String vin, String typeCode, int resendCodeSeconds);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void showCodeDialog();
}
