/*
 * Demo-mode auto-start presenter whose overrides make no API calls: attaching shows the empty
 * state, retry publishes a new empty list, saving an add or edit only shows a demo-mode info
 * dialog, and refresh just hides both progress indicators.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;
import ru.priridex.sdk.Api;

public class DemoAutoStartPresenter extends AutoStartPresenter {

    @Inject
    public DemoAutoStartPresenter(Api api) {
        super(api);
    }

    @Override
    public void attachView(AutoStartView view) {
        super.attachView(view);
        getViewState().showEmpty();
    }

    @Override
    void onRetryClick() {
        autoStartList = new ArrayList<>();
        getViewState().showAutoStartList(autoStartList);
    }

    @Override
    void onAddEditComplete(AutoStartAVM autoStart) {
        // The edited item is ignored, so nothing is added to or changed in the list.
        getViewState().showInfoDialog(R.string.error_auto_start_demo_mode);
    }

    @Override
    void onRefresh() {
        getViewState().hideContentProgress();
        getViewState().hideRefreshProgress();
    }
}
