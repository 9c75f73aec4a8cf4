/*
 * Status settings presenter whose save step makes no Api call. It only shows the
 * error_demo_statuses_settings info dialog through the view state.
 */
package ru.priridex.key.ui.menu.car.settings.statuses;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.sdk.Api;

public class DemoStatusSettingsPresenter extends StatusSettingsPresenter {

    @Inject
    public DemoStatusSettingsPresenter(Api api) {
        super(api);
    }

    @Override
    void changeStatusSettings() {
        getViewState().showInfoDialog(R.string.error_demo_statuses_settings);
    }
}
