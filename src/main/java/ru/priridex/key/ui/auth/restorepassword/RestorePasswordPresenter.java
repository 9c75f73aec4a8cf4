/*
 * Presenter for password restore. It checks the typed phone, calls the restore API with the phone
 * prepared by FormatUtils, and reports progress, failure or success through the view state.
 */
package ru.priridex.key.ui.auth.restorepassword;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.priridex.key.common.exceptions.EmptyPhoneException;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class RestorePasswordPresenter extends BaseMvpPresenter<RestorePasswordView> {

    private static final int PHONE_LENGTH = 18;

    private final Api api;

    @Inject
    public RestorePasswordPresenter(final Api api) {
        this.api = api;
    }

    void onRestoreClick(final String phone) {
        // Null or empty text stops here with a warning, before any progress is shown or any
        // request is made.
        if (TextUtils.isEmpty(phone)) {
            getViewState().showWarning(new EmptyPhoneException());
            return;
        }

        getViewState().showProgress();

        // The subscription is handed to the base presenter's execute. Both callbacks hide progress
        // first, so the indicator clears on success and on failure alike.
        execute(api.restorePassword(FormatUtils.preparePhone(phone))
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(result -> {
                            getViewState().hideProgress();
                            // Passes on the phone as the user typed it, not the prepared form sent
                            // to the API.
                            getViewState().openCodeScreen(phone);
                        },
                        throwable -> {
                            getViewState().hideProgress();
                            getViewState().showError(throwable);
                        })
        );
    }

    void onUrlClick() {
        getViewState().openUrl();
    }

}
