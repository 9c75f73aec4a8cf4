/*
 * Demo presenter that opens a one-shot info dialog with the demo notice string instead of sending
 * changed command settings through Api.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.sdk.Api;

public class DemoCommandSettingsPresenter extends CommandSettingsPresenter {

    @Inject
    public DemoCommandSettingsPresenter(Api api) {
        super(api);
    }

    @Override
    void changeCommandSettings() {
        getViewState().showInfoDialog(R.string.error_demo_commands_settings);
    }
}
