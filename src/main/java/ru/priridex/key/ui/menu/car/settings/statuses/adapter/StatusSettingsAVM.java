/*
 * Holds one row of the status settings list: a button code fixed at construction and a display
 * order that setOrder can change later. The public constructor copies both values out of a
 * StatusSettingsResponse.
 */
package ru.priridex.key.ui.menu.car.settings.statuses.adapter;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.StatusSettingsResponse;

public class StatusSettingsAVM extends BaseAVM {

    private final String buttonCode;

    /**
     * Not final, unlike buttonCode, so the row's position can be rewritten after the item is
     * built.
     */
    private int order;

    public StatusSettingsAVM(StatusSettingsResponse response) {
        this(response.buttonCode, response.getOrder());
    }

    private StatusSettingsAVM(String buttonCode, int order) {
        this.buttonCode = buttonCode;
        this.order = order;
    }

    public String getButtonCode() {
        return buttonCode;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
