/*
 * List item carrying one SIM's balance entries with its unit class and unit id, built either from
 * the three values directly or from the matching getters of a SimBalanceResponse.
 */
package ru.priridex.key.ui.menu.car.settings.balance.adapter;

import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.Balance;
import ru.priridex.sdk.responses.SimBalanceResponse;

public class SimBalanceAVM extends BaseAVM {

    private final List<Balance> balance;
    private final String unitClass;
    private final String unitId;


    public SimBalanceAVM(List<Balance> balance, String unitClass, String unitId) {
        this.balance = balance;
        this.unitClass = unitClass;
        this.unitId = unitId;
    }

    /**
     * Stores the list reference getBalance() returns; a null sim throws NullPointerException.
     */
    public SimBalanceAVM(SimBalanceResponse sim) {
        this.balance = sim.getBalance();
        this.unitClass = sim.getUnitClass();
        this.unitId = sim.getUnitId();
    }

    public List<Balance> getBalance() {
        return balance;
    }

    public String getUnitClass() {
        return unitClass;
    }

    public String getUnitId() {
        return unitId;
    }
}
