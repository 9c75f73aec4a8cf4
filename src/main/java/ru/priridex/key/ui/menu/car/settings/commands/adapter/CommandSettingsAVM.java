/*
 * Holds the data for one row in the command settings list. The button code comes from a
 * CommandSettingsResponse and is fixed. The order value can be changed later through setOrder.
 */
package ru.priridex.key.ui.menu.car.settings.commands.adapter;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.CommandSettingsResponse;

public class CommandSettingsAVM extends BaseAVM {

    private final String buttonCode;
    private int order;

    public CommandSettingsAVM(CommandSettingsResponse settings) {
        this(settings.buttonCode, settings.order);
    }

    private CommandSettingsAVM(String buttonCode, int order) {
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
