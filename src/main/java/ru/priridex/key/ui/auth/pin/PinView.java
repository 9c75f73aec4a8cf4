/*
 * Declares the calls PinView$$State records and forwards, each with its strategy. PinView$$State
 * names the same strategy classes itself, so changing an annotation here means changing the
 * matching command there.
 */
package ru.priridex.key.ui.auth.pin;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

/**
 * PIN screen contract. What the screen shows (name, dots, lock, fingerprint link) is replayed to a
 * recreated view; navigation and the click echoes run once.
 */
interface PinView extends BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateName(String name);

    /**
     * Latest-only, so an attaching view gets just the most recent pinLength.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateDots(int pinLength);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showUnlocked();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openMenuScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openMainScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openLoginScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openEventsScreenFromPush(String vin, String unitId, String eventKey);

    /**
     * feedBackClick, popularQuestionClick and fingerprintClick each run once, so an attaching view
     * does not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void feedBackClick();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void popularQuestionClick();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void fingerprintClick();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeScreen();

    /**
     * Latest-only, separate from fingerprintClick, which runs once.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showFingerprint(boolean isVisible);
}
