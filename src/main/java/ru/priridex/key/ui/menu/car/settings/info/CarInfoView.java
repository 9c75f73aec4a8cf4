/*
 * Declares the car info screen's view calls on top of the shared base view. The annotations choose
 * how each call is saved: the latest car info is kept for reattached views, and screen openings
 * run once.
 */
package ru.priridex.key.ui.menu.car.settings.info;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.settings.info.adapter.CarInfoAVM;
import ru.priridex.key.ui.menu.car.settings.info.adapter.UnitInfoAVM;

interface CarInfoView extends
    BaseMvpView {

    /**
     * Kept in the saved state, replacing any earlier call, so a reattached view redraws the
     * current details.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCarInfo(final CarInfoAVM carInfo, final List<UnitInfoAVM> unitsInfo);

    /**
     * One-shot, so navigation is not repeated on a later attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openSosVerificationScreen(final String vin);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openSosStatusScreen(final String vin, final boolean isVerifying);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openSosInfoScreen(final String vin);
}
