/*
 * Checks the phone field, asks the server to send a code to it, and passes phone, VIN and the
 * resend delay to the view. The VIN comes from init, which must run before onConfirmClick.
 */
package ru.priridex.key.ui.auth.signup.phone;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.priridex.key.common.exceptions.EmptyPhoneException;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

/**
 * Asks the server to send the sign-up code to the entered phone, then hands phone and VIN to the
 * code screen.
 */
public class SignupPhonePresenter extends BaseMvpPresenter<SignupPhoneView> {

    private final Api api;

    private String vin;

    @Inject
    public SignupPhonePresenter(Api api) {
        this.api = api;
    }

    void init(String vin) {
        this.vin = vin;
    }

    void onConfirmClick(String phone) {
        // Null or empty text shows a warning, and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            getViewState().showWarning(new EmptyPhoneException());
            return;
        }
        // The prepared form is both sent here and handed on, so the code screen's resend and
        // account calls use the same value.
        String preparedPhone = FormatUtils.preparePhone(phone);
        getViewState().showProgress();
        execute(api.sendCode(preparedPhone)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(response -> {
                    getViewState().hideProgress();
                    // Like the VIN step: a code already sent still leads on, with the time left
                    // before a new one may be asked for.
                    if (response.succeed) {
                        getViewState().openCodeScreen(preparedPhone, vin, response.liveTimeSeconds);
                    } else if (response.waitTimeSeconds != 0) {
                        getViewState().openCodeScreen(preparedPhone, vin, response.waitTimeSeconds);
                    } else {
                        // With no success and no wait time, only clientMessage is shown, and the
                        // user stays on this screen.
                        getViewState().showMessage(response.clientMessage);
                    }
                }, e -> {
                    getViewState().hideProgress();
                    getViewState().showError(e);
                })
        );
    }
}
