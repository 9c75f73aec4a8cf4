/*
 * Screen contract for status settings; it adds one list-display call to the common BaseMvpView
 * methods.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.settings.statuses.adapter.StatusSettingsAVM;

interface StatusSettingsView extends BaseMvpView {

    /**
     * The latest list is kept and replayed to views that attach later.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showStatusesSettings(List<StatusSettingsAVM> statusSettingsList);
}
