/*
 * Declares the view contract for the car screen, and each annotation picks the Moxy strategy that
 * the generated state class passes to that method's command: one-execution for the screen-opening
 * calls, and add-to-end-single for the Bluetooth and unread-count flags.
 */
package ru.priridex.key.ui.menu.car;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;

interface CarView extends BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openEventsScreen(CarAVM car);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openMainScreen(CarAVM car);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openCarSettingsScreen(CarAVM car);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openDealerScreen(CarAVM car);

    /**
     * Only the latest Bluetooth flags stay queued, so a view that attaches again shows the current
     * state and not a history of changes.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBluetoothState(boolean isAvailable, boolean isConnected);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setUnreadEventsCountVisible(boolean visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openScoringScreen(CarAVM automobile);
}
