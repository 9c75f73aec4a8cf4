/*
 * Moxy view contract that receives the SIM balance items to show; AddToEndSingleStrategy keeps
 * only the latest setSimInfo call to replay to a reattached view.
 */
package ru.priridex.key.ui.menu.car.settings.balance;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.settings.balance.adapter.SimBalanceAVM;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SimBalanceView extends BaseMvpView {
    void setSimInfo(List<SimBalanceAVM> simBalances);
}
