/*
 * Presenter with no dependencies that answers a tempguard click by sending openTempguardScreen
 * through its view state.
 */
package ru.priridex.key.ui.menu.services;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class OtherServicesPresenter extends BaseMvpPresenter<OtherServicesView> {
    @Inject
    public OtherServicesPresenter() {
    }

    void onTempguardClick() {
        getViewState().openTempguardScreen();
    }
}
