/*
 * Requests a SIM balance refill URL for the given phone and amount and tells the view to open it.
 * init saves both values, calls api.getSimBalanceRefill, applies the shared schedulers and passes
 * the subscription to the base class's execute. On success the URL goes with the headers map to
 * openUrl; on failure the error goes to showError.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import android.content.Context;

import java.util.HashMap;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class ExternalSimCreditPresenter extends BaseMvpPresenter<ExternalSimCreditView> {
    private String phone;
    private String amount;

    private final Api api;

    /**
     * Holds one fixed desktop-browser User-Agent; the same map instance goes to every openUrl
     * call.
     */
    private final HashMap<String, String> headers = new HashMap<String, String>() {{
        put("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.132 Safari/537.36");
    }};

    @Inject
    public ExternalSimCreditPresenter(final Context context, final Api api) {
        this.api = api;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    void init(String phone, String amount) {
        this.phone = phone;
        this.amount = amount;
        execute(api.getSimBalanceRefill(phone, amount)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(
                        s -> getViewState().openUrl(s, headers),
                        e -> getViewState().showError(e))
        );
    }
}
