/*
 * Adds the SIM credit screen's three view calls to those of BaseMvpView.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import ru.priridex.key.ui.base.BaseMvpView;

interface SimCreditView extends BaseMvpView {
    void showSimInfo(String phone, String unitName, String carName);

    /**
     * The amount arrives as decimal text, for example "500".
     */
    void processCredit(String phone, String amount);

    void openUrl(String url);
}
