/*
 * Handles the step of confirming a password-restore code. init stores the phone number.
 * onConfirmClick checks the code locally and sends it with the phone to the API. onResendClick
 * asks the API for a new code. A countdown disables the resend button and updates its label every
 * second; it starts when the first view attaches and again after each successful resend. All
 * subscriptions go through the base class's execute, and all view updates go through the view
 * state.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.common.exceptions.EmptyCodeException;
import ru.priridex.key.common.exceptions.ShortCodeException;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.FormatUtils;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

public class CodePresenter extends BaseMvpPresenter<CodeView> {

    private final Context context;
    private final Api api;
    /**
     * Countdown length in seconds, also shown in the first label.
     */
    private static final int COUNT = 60;
    /**
     * Minimum code length; longer codes pass the local check and go to the server.
     */
    private static final int CODE_LENGTH = 4;

    private String phone;

    @Inject
    public CodePresenter(Context context, Api api) {
        this.context = context;
        this.api = api;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        startCount();
    }

    /**
     * Must run before confirm or resend, since both format this stored phone.
     */
    void init(String phone) {
        this.phone = phone;
    }

    void onConfirmClick(String code) {
        // Example: null or "" gives EmptyCodeException; "12" has length 2, which is under 4, so it
        // gives ShortCodeException; "1234" is sent to the API.
        if (TextUtils.isEmpty(code)) {
            getViewState().showWarning(new EmptyCodeException());
        } else if (code.length() < CODE_LENGTH) {
            getViewState().showWarning(new ShortCodeException());
        } else {
            // Progress is hidden in both callbacks, so it does not stay on after the request ends
            // either way.
            getViewState().showProgress();
            execute(api.confirmCode(FormatUtils.preparePhone(phone), code)
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(
                            message -> {
                                getViewState().hideProgress();
                                getViewState().openLoginScreen(message);
                            },
                            error -> {
                                getViewState().hideProgress();
                                getViewState().showError(error);
                            }
                    )
            );
        }
    }

    void onResendClick() {
        getViewState().showProgress();
        execute(api.restorePassword(FormatUtils.preparePhone(phone))
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(
                        message -> {
                            getViewState().hideProgress();
                            getViewState().showMessage(message);
                            // Restarts the countdown so another code cannot be requested for the
                            // next 60 seconds.
                            startCount();
                        },
                        error -> {
                            getViewState().hideProgress();
                            getViewState().showError(error);
                        }
                )
        );
    }

    private void startCount() {
        getViewState().setResendButtonEnabled(false);
        // Shows 60 at once, because interval's first tick only arrives after one second.
        getViewState().setResendButtonText(context.getString(R.string.resend_in, COUNT));
        // Trace: take(60) passes ticks 0 to 59, and the map turns them into 59 down to 0. After 1
        // second the label reads 59; after 60 seconds the value 0 enables the button and restores
        // the plain label.
        execute(Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxComposers.applyObservableSchedulers())
                .take(COUNT)
                .map(aLong -> (COUNT - 1) - aLong)
                .subscribe(aLong -> {
                    if (aLong == 0) {
                        getViewState().setResendButtonEnabled(true);
                        getViewState().setResendButtonText(context.getString(R.string.resend));
                    } else {
                        getViewState().setResendButtonText(context.getString(R.string.resend_in, aLong));
                    }
                })
        );
    }

    void onPhoneClick() {
        getViewState().openDialScreen();
    }

    void onUrlClick() {
        getViewState().openUrl();
    }
}
