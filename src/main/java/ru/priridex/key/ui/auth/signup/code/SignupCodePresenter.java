/*
 * Drives the sign-up code screen. init stores phone, VIN, type code and the first resend delay,
 * and the first view attach starts the resend countdown. Confirming checks the code locally, then
 * posts it with the stored data to api.account. Resending calls api.sendCode and restarts the
 * countdown from the server's answer. All output goes through getViewState(), and countDisposable
 * lets a new count cancel the old one.
 */
package ru.priridex.key.ui.auth.signup.code;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.common.exceptions.EmptyCodeException;
import ru.priridex.key.common.exceptions.ShortCodeException;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

/**
 * Checks the sign-up code with the server, which then makes the account for the VIN and phone;
 * the code can be sent again once the countdown has run out.
 */
public class SignupCodePresenter extends BaseMvpPresenter<SignupCodeView> {

    /**
     * The minimum code length. Longer input is accepted and sent as-is.
     */
    private static final int CODE_LENGTH = 4;

    private final Context context;
    private final Api api;

    private String phone;
    private String vin;
    private String typeCode;
    private int resendCodeSeconds;

    /**
     * The running countdown, or null before the first one; startCount replaces it each time.
     */
    private Disposable countDisposable;

    @Inject
    public SignupCodePresenter(Context context, Api api) {
        this.context = context;
        this.api = api;
    }

    void init(String phone, String vin, String typeCode, int resendCodeSeconds) {
        this.phone = phone;
        this.vin = vin;
        this.typeCode = typeCode;
        this.resendCodeSeconds = resendCodeSeconds;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Needs init to have run first, as onCreate does; Moxy calls this once per presenter, so a
        // recreated screen keeps the running count instead of restarting it.
        startCount(resendCodeSeconds);
    }

    void onConfirmClick(String code) {
        // Null and "" both count as empty; "123" is too short, while "1234" goes to the server.
        if (TextUtils.isEmpty(code)) {
            getViewState().showWarning(new EmptyCodeException());
        } else if (code.length() < CODE_LENGTH) {
            getViewState().showWarning(new ShortCodeException());
        } else {
            getViewState().showProgress();
            // Any emitted value counts as success; the result itself is not inspected.
            execute(api.account(code, phone, vin, typeCode)
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe(
                            succeed -> {
                                getViewState().hideProgress();
                                getViewState().showSuccessLayout();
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
        execute(api.sendCode(phone)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe(
                        response -> {
                            getViewState().hideProgress();
                            // Success restarts the count from liveTimeSeconds, and otherwise a
                            // nonzero waitTimeSeconds restarts it from that; only when both fail
                            // is clientMessage shown, and the button keeps its current state.
                            if (response.succeed) {
                                startCount(response.liveTimeSeconds);
                            } else if (response.waitTimeSeconds != 0) {
                                startCount(response.waitTimeSeconds);
                            } else {
                                getViewState().showMessage(response.clientMessage);
                            }
                        },
                        error -> {
                            getViewState().hideProgress();
                            getViewState().showError(error);
                        }
                )
        );
    }

    void onOkClick() {
        getViewState().openLoginScreen();
    }

    /**
     * Disables resend for the given seconds and counts them down on the button; a new count
     * replaces a running one.
     */
    private void startCount(int seconds) {
        // Disposing first stops an old count from re-enabling or relabelling the button underneath
        // the new one.
        if (countDisposable != null) {
            countDisposable.dispose();
        }
        // Zero or negative, such as the 0 default for a missing extra, enables resend at once with
        // no timer.
        if (seconds <= 0) {
            getViewState().setResendButtonEnabled(true);
            getViewState().setResendButtonText(context.getString(R.string.resend));
            return;
        }
        getViewState().setResendButtonEnabled(false);
        getViewState().setResendButtonText(context.getString(R.string.resend_in, seconds));
        // For seconds = 3, the label shows resend_in with 3 right away. Interval ticks 0, 1 and 2
        // arrive after 1, 2 and 3 seconds and map to 2, 1 and 0, so the label shows 2, then 1, and
        // then resend is enabled. take ends the stream after the third tick.
        countDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxComposers.applyObservableSchedulers())
                .take(seconds)
                .map(aLong -> (seconds - 1) - aLong)
                .subscribe(aLong -> {
                    if (aLong == 0) {
                        getViewState().setResendButtonEnabled(true);
                        getViewState().setResendButtonText(context.getString(R.string.resend));
                    } else {
                        getViewState().setResendButtonText(context.getString(R.string.resend_in, aLong));
                    }
                });
        execute(countDisposable);
    }
}
