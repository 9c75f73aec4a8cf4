/*
 * Declares the intro screen's view contract on top of BaseMvpView: content updates plus
 * navigation, permission and agreement actions. Each @StateStrategyType chooses how the
 * IntroView$$State queue keeps the method's command, and the commands in that class pass the same
 * strategies.
 */
package ru.priridex.key.ui.intro;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface IntroView extends BaseMvpView {

    /**
     * The update methods use AddToEndSingleStrategy, which keeps the latest value per method to
     * restore a recreated view.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateTitle(@StringRes int titleResId);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateDescription(CharSequence description);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void initProgress(int stepsCount);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateProgress(int position);

    /**
     * One-execution methods are dropped from the queue after one delivery, so prompts and screen
     * opens never repeat on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestLocationPermission();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void requestCameraPermission();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openActivateAccountScreen(int stepsCount, int stepPosition);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openSetPinScreen(int stepsCount, int stepPosition);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateImage(@DrawableRes int resId);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateButton(@StringRes int textResId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCompleteIntroScreen(int stepsCount, int stepPosition);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openQrtScreen(int stepsCount, int stepPosition);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateSkipButton(boolean isVisible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openUserAgreementScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void acceptUserAgreements();

    /**
     * Despite the update name, this boolean is delivered once and not restored.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateViewOnBluetooth(boolean value);

}
