/*
 * Adds openUrl, taking a URL and its request headers, to BaseMvpView.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import java.util.Map;

import ru.priridex.key.ui.base.BaseMvpView;

interface ExternalSimCreditView extends BaseMvpView {
    void openUrl(String url, Map<String, String> headers);
}
