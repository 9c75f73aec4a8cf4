/*
 * View contract adding a call to open the tempguard screen to BaseMvpView.
 */
package ru.priridex.key.ui.menu.services;

import ru.priridex.key.ui.base.BaseMvpView;

interface OtherServicesView extends BaseMvpView {
    void openTempguardScreen();
}
