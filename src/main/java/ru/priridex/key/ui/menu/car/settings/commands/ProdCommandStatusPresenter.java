/*
 * Submits the edited command settings for the current car through Api and reports the outcome
 * through the view state.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class ProdCommandStatusPresenter extends CommandSettingsPresenter {

    @Inject
    public ProdCommandStatusPresenter(Api api) {
        super(api);
    }

    @Override
    void changeCommandSettings() {
        // Sends the car's unit id together with the list converted by convertFrom. A true result
        // shows the success message, a false result shows nothing, and any error goes to
        // showWarning, which is one-shot. The subscription is handed to execute.
        execute(api.changeCommandSettings(car.getUnitId(), convertFrom(commandSettingsList))
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(b -> {
                    if (b) {
                        getViewState().showMessage(R.string.command_settings_change_succeed);
                    }
                },
                        e -> getViewState().showWarning(e)));
    }
}
