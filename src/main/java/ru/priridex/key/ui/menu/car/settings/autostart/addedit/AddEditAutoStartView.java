/*
 * Declares the screen's view contract on top of BaseMvpView: updateData keeps only the newest
 * entry for replay, while closeWithSuccess runs once.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;

interface AddEditAutoStartView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateData(AutoStartAVM autoStart);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeWithSuccess(AutoStartAVM autoStart);
}
