/*
 * Keeps the signup form's VIN, phone and type code from the last confirm click and drives the code
 * request. onConfirmClick checks the VIN length and the phone, then sends the code request through
 * Api. Depending on the response it shows the code dialog, goes straight on to the code screen, or
 * shows the server's message. onCloseDialogScreen then passes the stored values and
 * resendCodeSeconds to the code screen.
 */
package ru.priridex.key.ui.auth.signup.vin;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.common.exceptions.EmptyPhoneException;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class SignupVinPresenter extends BaseMvpPresenter<SignupVinView> {

    private final Api api;
    private String vin;
    private String typeCode;
    private String phone;
    /**
     * Seconds passed on to the code screen; it stays 0 until a response sets it.
     */
    private int resendCodeSeconds = 0;

    private static final int VIN_LENGTH = 17;
    private static final int PHONE_LENGTH = 18;

    @Inject
    public SignupVinPresenter(Api api) {
        this.api = api;
    }

    void onConfirmClick(final String vin, final String phone, final String typeCode) {
        this.vin = vin;
        this.typeCode = typeCode;
        this.phone = phone;
        // A VIN of seventeen or more characters passes, and so does a null VIN. For example, a
        // 16-character VIN gets the error_vin message.
        if (vin == null || vin.length() >= VIN_LENGTH) {
            if (TextUtils.isEmpty(phone)) {
                getViewState().showWarning(new EmptyPhoneException());
                return;
            }
            execute(api.sendCode(FormatUtils.preparePhone(phone))
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(response -> {
                        // On success, the dialog's OK button later calls onCloseDialogScreen. A
                        // nonzero wait time skips the dialog and opens the code screen at once
                        // with that wait.
                        if (response.succeed) {
                            getViewState().showCodeDialog();
                            resendCodeSeconds = response.liveTimeSeconds;
                        } else if (response.waitTimeSeconds != 0) {
                            resendCodeSeconds = response.waitTimeSeconds;
                            onCloseDialogScreen();
                        } else {
                            getViewState().showMessage(response.clientMessage);
                        }
                    }, e -> getViewState().showError(e))
            );
        } else {
            getViewState().showMessage(R.string.error_vin);
        }
    }



    void onVinInfoClick() {
        getViewState().showVinInfoDialog();
    }

    void onTypeInfoClick() {
        getViewState().showTypeCodeDialog();
    }

    /**
     * The stored phone is the raw input, so it is formatted again here.
     */
    void onCloseDialogScreen(){
        getViewState().openCodeScreen(FormatUtils.preparePhone(phone), vin, typeCode, resendCodeSeconds);
    }
}
