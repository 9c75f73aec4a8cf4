/*
 * Status settings presenter that sends the car's complete status list to the Api and reports the
 * outcome to the view.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.ui.menu.car.settings.statuses.adapter.StatusSettingsAVM;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class ProdStatusSettingsPresenter extends StatusSettingsPresenter {

    @Inject
    public ProdStatusSettingsPresenter(Api api) {
        super(api);
    }

    @Override
    void changeStatusSettings() {
        // Visible statuses go first and invisible ones after. For example, visible [A, B] and
        // invisible [C] are sent as [A, B, C].
        List<StatusSettingsAVM> statusSettingsAVMList = new ArrayList<>();
        statusSettingsAVMList.addAll(visibleStatusesList);
        statusSettingsAVMList.addAll(invisibleStatusesList);
        execute(api.changeStatusSettings(car.getUnitId(), convertFrom(statusSettingsAVMList))
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(isChangeSucceeded -> {
                    // A false result shows nothing and only true shows the success message. An
                    // error goes to showWarning.
                    if (isChangeSucceeded) {
                        getViewState().showMessage(R.string.status_settings_change_succeed);
                    }
                }, e -> getViewState().showWarning(e)));
    }
}
