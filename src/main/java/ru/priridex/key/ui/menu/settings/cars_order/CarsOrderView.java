/*
 * Adds two calls to BaseMvpView, one updating an AutoAVM list and one restarting a BLE dongle with
 * BleAccessData; AddToEndSingleStrategy keeps only the latest call of each for replay.
 */
package ru.priridex.key.ui.menu.settings.cars_order;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.services.ble.BleAccessData;
import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.settings.cars_order.adapter.AutoAVM;

interface CarsOrderView extends BaseMvpView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void updateAutos(List<AutoAVM> autoAVMS);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void restartBleDongle(BleAccessData bleAccessData);
}
