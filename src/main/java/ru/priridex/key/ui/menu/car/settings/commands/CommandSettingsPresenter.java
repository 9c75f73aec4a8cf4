/*
 * Loads the command-button settings for one car's unit from Api, filters and sorts them, and hands
 * them to the view. init stores the car, and every attachView calls loadCommands, so each reattach
 * reloads. The map step removes unknown commands, "OFF" commands and REMOTEON when GUARD_ON is
 * also present, then sorts the rest. convertTo turns responses into adapter models without
 * HORN_ON, and convertFrom maps models back to responses holding only button code and order.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.car.CarAVM;
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;
import ru.priridex.sdk.responses.CommandSettingsResponse;

public class CommandSettingsPresenter extends BaseMvpPresenter<CommandSettingsView> {
    protected final Api api;

    protected CarAVM car;

    /**
     * The list last shown to the view; it is null until the first load succeeds.
     */
    protected List<CommandSettingsAVM> commandSettingsList;

    @Inject
    public CommandSettingsPresenter(Api api) {
        this.api = api;
    }

    void init(CarAVM car) {
        this.car = car;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    @Override
    public void attachView(CommandSettingsView view) {
        super.attachView(view);
        // Loading runs on every attach, not only the first, so the view always gets a fresh list.
        loadCommands();
    }

    protected void loadCommands() {
        execute(api.getCommandSettingsResponse(car.getUnitId())
                .compose(RxComposers.applySingleSchedulers())
                .map(commands -> {
                    List<CommandSettingsResponse> unknownCommandSettingsResponses = new ArrayList<>();

                    CommandSettingsResponse onButtonCodeRemote = null;
                    CommandSettingsResponse onButtonCodeGuard = null;

                    for (CommandSettingsResponse commandSettingsResponse : commands) {
                        // If several entries share a code, the last one seen is the one kept in
                        // these variables.
                        if ("REMOTEON".equals(commandSettingsResponse.buttonCode)) {
                            onButtonCodeRemote = commandSettingsResponse;
                        }
                        if ("GUARD_ON".equals(commandSettingsResponse.buttonCode)) {
                            onButtonCodeGuard = commandSettingsResponse;
                        }
                        if (!checkIfKnownCommand(commandSettingsResponse)) {
                            unknownCommandSettingsResponses.add(commandSettingsResponse);
                        }
                    }

                    // With both "on" commands, REMOTEON is dropped and GUARD_ON stays; a sole one stays
                    if (onButtonCodeRemote != null && onButtonCodeGuard != null) {
                        unknownCommandSettingsResponses.add(onButtonCodeRemote);
                    }

                    // The response list is changed in place; all collected entries are removed
                    // from it before ordering.
                    commands.removeAll(unknownCommandSettingsResponses);

                    int numberOfCommandsWithZeroOrder = 0;

                    for (CommandSettingsResponse commandSettingsResponse : commands) {
                        if (commandSettingsResponse.order == 0) {
                            numberOfCommandsWithZeroOrder++;
                        }
                    }

                    if (numberOfCommandsWithZeroOrder == commands.size()) {
                        for (CommandSettingsResponse commandSettingsResponse : commands) {
                            commandSettingsResponse.order = 0;
                        }
                    }

                    // Sorts by CommandSettingsResponse's own natural ordering.
                    Collections.sort(commands);

                    return commands;
                })
                .subscribe(commands -> {
                    // The converted list is kept in the field before showing, so later steps can
                    // read what the view got.
                    commandSettingsList = convertTo(commands);
                    getViewState().showCommands(commandSettingsList);
                }, e -> {
                    // Any failure, from the request or the map step, goes to the view as a warning
                    // with the throwable.
                    getViewState().showWarning(e);
                }));
    }

    protected List<CommandSettingsAVM> convertTo(List<CommandSettingsResponse> commandSettings) {
        // Null in gives null out; an empty list gives an empty list.
        if (commandSettings == null) {
            return null;
        }
        List<CommandSettingsAVM> list = new ArrayList<>();
        for (CommandSettingsResponse commandSetting : commandSettings) {
            // HORN_ON passes checkIfKnownCommand but is left out here, so it never reaches the
            // adapter.
            if (!commandSetting.buttonCode.equals("HORN_ON")) {
                list.add(new CommandSettingsAVM(commandSetting));
            }
        }
        return list;
    }

    protected List<CommandSettingsResponse> convertFrom(List<CommandSettingsAVM> commandSettings) {
        if (commandSettings == null) {
            return null;
        }
        List<CommandSettingsResponse> list = new ArrayList<>();
        for (CommandSettingsAVM commandSettingAVM : commandSettings) {
            // Only button code and order are carried back; any other data in the model is not
            // kept.
            list.add(new CommandSettingsResponse(
                    commandSettingAVM.getButtonCode(),
                    commandSettingAVM.getOrder()));
        }
        return list;
    }

    void changeCommandSettings() {
    }

    protected boolean checkIfKnownCommand(CommandSettingsResponse command) {
        if (command == null) {
            return false;
        }
        // Any code containing "OFF" is rejected before the switch, for example "GUARD_OFF".
        if (command.buttonCode.contains("OFF")) {
            return false;
        }
        // Exactly eight codes are accepted; anything else, including an unlisted "on" code, counts
        // as unknown.
        switch (command.buttonCode) {
            case "VALETON":
            case "POSITION":
            case "REMOTEON":
            case "BOOT_OPEN":
            case "LIGHT_ON":
            case "FINDME_ON":
            case "HORN_ON":
            case "GUARD_ON":
                return true;
            default:
                return false;
        }
    }
}
