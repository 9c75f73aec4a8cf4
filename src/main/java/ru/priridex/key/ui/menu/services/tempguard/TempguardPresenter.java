/*
 * Turns a calendar click into openCalendarScreen on the view state; its constructor takes no
 * dependencies.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;

public class TempguardPresenter extends BaseMvpPresenter<TempguardView> {

    @Inject
    public TempguardPresenter() { }

    void onCalendarClick() {
        getViewState().openCalendarScreen();
    }
}
