/*
 * Declares the view contract of the command-settings screen, which adds a command list to the
 * messages, progress and dialogs of BaseMvpView.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.priridex.key.ui.base.BaseMvpView;
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM;

interface CommandSettingsView extends BaseMvpView {

    /**
     * Keeps only the latest list queued, so a reattached view is redrawn with the current rows.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showCommands(List<CommandSettingsAVM> commandSettingsList);
}
