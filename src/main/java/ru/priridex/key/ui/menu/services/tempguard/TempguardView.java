/*
 * Adds a calendar-opening command to the BaseMvpView methods the screen must handle.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import ru.priridex.key.ui.base.BaseMvpView;

interface TempguardView extends BaseMvpView {
    void openCalendarScreen();
}
