/*
 * Drives the PIN unlock screen. Digits typed on the keypad build a four-character PIN, which is
 * compared with the one in CredentialsKeystore. A match, like a successful biometric prompt, loads
 * security objects from the Api, stores them in AppRepository and uses screen() to choose where to
 * go next. init must be called with the launch flags before an unlock completes, because screen()
 * reads them. While a view is attached, the presenter listens for repository preference changes to
 * refresh the shown name. Exit unregisters the device from push and clears stored data, and every
 * result reaches the UI through the Moxy view state.
 */
package ru.priridex.key.ui.auth.pin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Single;

import ru.csat.key.push.PushUtils;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import kotlinx.coroutines.rx2.RxSingleKt;

import ru.priridex.key.core.utils.BuildConfigUtils;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.models.User;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.rx.RxComposers;
import ru.priridex.sdk.Api;

/**
 * Implements the preference listener so that a repository change under KEY_ACCOUNT_INFO triggers a
 * name refresh; registration follows the view lifecycle below.
 */
public class PinPresenter extends BaseMvpPresenter<PinView> implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final Context context;
    private final Api api;
    private final AppRepository repository;
    private final UserRepo userRepo;
    private final CredentialsKeystore credentialsKeystore;
    protected final SettingsDataStore settingsDataStore;
    protected final CoroutineContextProvider contextProvider;

    /**
     * Launch flags set by init and read only by screen() when an unlock succeeds.
     */
    private boolean lockScreenMode;
    private String vin;
    private String unitId;
    private String eventKey;
    private boolean isAppStartingFromPush;


    /**
     * Target codes produced by screen() and dispatched to the view after a successful unlock.
     */
    private static final int SCREEN_MENU = 0;
    private static final int SCREEN_MAIN = 1;
    private static final int SCREEN_EVENTS = 2;
    private static final int SCREEN_CLOSE = 3;

    private static final int PIN_LENGTH = 4;

    /**
     * Characters typed so far; the PIN holds at most PIN_LENGTH characters once cutPin has run,
     * and it is reset to empty whenever verification fails.
     */
    private String pin = "";
    /**
     * Count of wrong PINs. It is only ever increased, so once it reaches 4 every later mismatch
     * reports too many attempts.
     */
    private int errorCount = 0;

    @Inject
    public PinPresenter(Context context, Api api, AppRepository repository, UserRepo userRepo,
                        CredentialsKeystore credentialsKeystore, SettingsDataStore settingsDataStore,
                        CoroutineContextProvider contextProvider) {
        this.context = context;
        this.api = api;
        this.repository = repository;
        this.userRepo = userRepo;
        this.credentialsKeystore = credentialsKeystore;
        this.settingsDataStore = settingsDataStore;
        this.contextProvider = contextProvider;
    }

    /**
     * Must run before the first unlock succeeds, since screen() decides the destination from these
     * values; a null vin counts as empty there.
     */
    void init(boolean lockScreenMode, String vin, String unitId, String eventKey, boolean isAppStartingFromPush) {
        this.lockScreenMode = lockScreenMode;
        this.vin = vin;
        this.unitId = unitId;
        this.eventKey = eventKey;
        this.isAppStartingFromPush = isAppStartingFromPush;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // onFirstViewAttach runs once per presenter rather than on each attach, so the user is
        // loaded only for the first view.
        updateUser();
    }

    @Override
    public void destroyView(PinView view) {
        super.destroyView(view);

        repository.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void attachView(PinView view) {
        super.attachView(view);

        // Registered on every attach and paired with the unregister in destroyView, so the
        // repository does not hold a listener for a destroyed presenter.
        repository.registerOnSharedPreferenceChangeListener(this);

        // Recomputed on every attach, so a change in enrolled biometrics or in the stored encoded
        // PIN is reflected when the view returns.
        boolean showFingerprint = shouldShowFingerprint();
        getViewState().showFingerprint(showFingerprint);
    }

    @Override
    public void detachView(PinView view) {
        super.detachView(view);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Only this key refreshes the name; other keys, and a null key (equals on a literal
        // tolerates null), are ignored.
        if ("KEY_ACCOUNT_INFO".equals(key)) {
            updateName();

        }
    }

    void onNumberKeyClick(String number) {
        // Ignores input while four characters wait for verification. After a success the PIN stays
        // full, so later presses remain ignored; only the error path empties it.
        if (pin.length() == PIN_LENGTH) {
            return;
        }

        addNumberToPin(number);
        getViewState().updateDots(pin.length());

        // Using >= together with cutPin covers a multi-character input: "123" plus "45" gives
        // "12345", which is cut to "1234" before the check.
        if (pin.length() >= PIN_LENGTH) {

            cutPin();
            getViewState().showProgress();

            // Single.defer runs the comparison at subscription, so the exceptions thrown below
            // become onError signals instead of escaping onNumberKeyClick.
            execute(
                    Single.defer(
                            () -> {
                                String credentialPin = credentialsKeystore.getPin();
                                if (Objects.equals(pin, credentialPin)) {
                                    return api.getSecurityObjects()
                                            .doOnSuccess(repository::setSecurityObjects)
                                            .map(securityObjects -> screen())
                                            ;
                                } else {
                                    // Worked count: wrong PINs one to four raise errorCount to 1
                                    // through 4 and report IncorrectPinException; the fifth, with
                                    // errorCount already at 4, reports TooManyAttemptsException.
                                    if (errorCount < 4) {
                                        errorCount += 1;
                                        throw new IncorrectPinException();
                                    } else {
                                        throw new TooManyAttemptsException();
                                    }
                                }
                            }
                    ).doOnError(throwable -> pin = "")
                            .compose(RxComposers.applySingleSchedulers()).subscribe(screen -> {
                                getViewState().hideProgress();
                                getViewState().showUnlocked();

                                // Lock-screen mode closes the screen here, as the biometric path
                                // does.
                                if (screen == SCREEN_CLOSE) {
                                    getViewState().closeScreen();
                                } else if (screen != SCREEN_EVENTS) {
                                    getViewState().openMenuScreen();
                                } else {
                                    getViewState().openEventsScreenFromPush(vin, unitId, eventKey);
                                }
                            },
                            throwable -> {
                                // doOnError sits upstream of this consumer, so pin is already
                                // empty here and the dots return to 0 before the error is shown.
                                getViewState().hideProgress();
                                getViewState().updateDots(pin.length());
                                getViewState().showError(throwable);
                            })
            );
        }
    }

    /**
     * Both branches send the device id and the push token type; only the third argument differs, a
     * fixed name for FCM tokens and the app flavour otherwise.
     */
    private Single<String> makeUnregister(boolean isFCM) {
        if (isFCM) {
            return api.unregisterDevice(PushUtils.getDeviceId(), BuildConfigUtils.getPushTokenType(), "cesarSmart");
        } else {
            return api.unregisterDevice(PushUtils.getDeviceId(), BuildConfigUtils.getPushTokenType(), BuildConfigUtils.getAppType().getFlavour());
        }
    }

    void onExitClick() {
        // The repository and keystore are cleared only after unregisterDevice succeeds. On failure
        // the login screen still opens, with the error, and the stored data is not cleared.
        new Thread(() -> execute(
                makeUnregister(BuildConfigUtils.getPushTokenType().equals("FCM"))
                        .compose(RxComposers.applySingleSchedulers())
                        .flatMap(
                                typeProto -> {
                                    repository.clear();
                                    credentialsKeystore.clear();
                                    return Single.just(typeProto);
                                }
                        ).subscribe(
                        typeProto -> getViewState().openLoginScreen(),
                        throwable -> {
                            getViewState().openLoginScreen();
                            getViewState().showError(throwable);
                        })
        )).start();
    }

    /**
     * Deletes the last character and does nothing on an empty PIN, then redraws the dots.
     */
    void onClearClick() {
        removeNumberFromPin();
        getViewState().updateDots(pin.length());
    }

    /**
     * This and the next two methods only forward the tap to the view state.
     */
    void feedBackClick() {
        getViewState().feedBackClick();
    }

    void popularQuestionClick() {
        getViewState().popularQuestionClick();
    }

    void fingerprintClick() {
        getViewState().fingerprintClick();
    }

    /**
     * Re-fetches account info from the Api. A null or empty part becomes "", so an account with
     * only a first name shows that name followed by a space.
     */
    private void updateName() {
        execute(
                api.getAccountInfo()
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                accountInfo -> {
                                    String firstName = TextUtils.isEmpty(accountInfo.firstName) ? "" : accountInfo.firstName;
                                    String lastName = TextUtils.isEmpty(accountInfo.secondName) ? "" : accountInfo.secondName;
                                    getViewState().updateName(firstName + " " + lastName);
                                },
                                throwable -> getViewState().showError(throwable)));
    }

    /**
     * Runs the suspending userRepo.loadFull on the IO context from contextProvider and bridges it
     * to a Single. The result arrives untyped and is cast to User, and the names are joined as in
     * updateName.
     */
    private void updateUser() {
        execute(
                RxSingleKt.rxSingle(contextProvider.getIO(), (scope, cont) -> userRepo.loadFull(cont))
                        .compose(RxComposers.applySingleSchedulers())
                        .subscribe(
                                (obj) -> {
                                    User user = (User) obj;
                                    String firstName = TextUtils.isEmpty(user.getFirstName()) ? "" : user.getFirstName();
                                    String lastName = TextUtils.isEmpty(user.getLastName()) ? "" : user.getLastName();
                                    getViewState().updateName(firstName + " " + lastName);
                                },
                                throwable -> getViewState().showError(throwable)));
    }

    private void addNumberToPin(String number) {
        if (pin.length() < PIN_LENGTH) {
            pin = pin + number;
        }
    }

    private void removeNumberFromPin() {
        if (pin.length() > 0) {
            pin = pin.substring(0, pin.length() - 1);
        }
    }

    /**
     * Drops anything past PIN_LENGTH; the PIN must hold at least PIN_LENGTH characters here, or
     * substring throws.
     */
    private void cutPin() {
        pin = pin.substring(0, PIN_LENGTH);
    }

    /**
     * canAuthenticate reports success only when biometric hardware is present and usable with
     * enrolled credentials; any other code, such as no hardware or nothing enrolled, yields false.
     */
    boolean verifyingBioMetricExistence() {
        BiometricManager biometricManager = BiometricManager.from(context);
        int isBiometricHardwareAvailable = biometricManager.canAuthenticate();

        return isBiometricHardwareAvailable == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * The context must be a FragmentActivity because the prompt is built on it. Callbacks run on
     * its main executor, so the view-state calls happen on the main thread.
     */
    void showBiometricDialog(Context context) {

        Executor executor = ContextCompat.getMainExecutor(context);

        BiometricPrompt biometricPrompt = new BiometricPrompt(
                (FragmentActivity) context,
                executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        // Reached on cancellation, the negative button or lockout; the platform's
                        // message is shown as it is.
                        getViewState().showMessage(errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);

                        // A recognised biometric skips the PIN comparison and the attempt counter
                        // and goes straight to loading security objects; the dispatch mirrors the
                        // PIN path.
                        getViewState().showProgress();

                        execute(
                                api.getSecurityObjects()
                                        .doOnSuccess(repository::setSecurityObjects)
                                        .doOnError(throwable -> pin = "")
                                        .map(securityObjects -> screen())
                                        .compose(RxComposers.applySingleSchedulers()).subscribe(screen -> {
                                            getViewState().hideProgress();
                                            getViewState().showUnlocked();
                                            switch (screen) {
                                                case SCREEN_CLOSE:
                                                    getViewState().closeScreen();
                                                    break;
                                                case SCREEN_EVENTS:
                                                    getViewState().openEventsScreenFromPush(vin, unitId, eventKey);
                                                    break;
                                                    // SCREEN_MENU falls through to default and opens the
                                                    // menu.
                                                    default: getViewState().openMenuScreen();

                                            }
                                        },
                                        throwable -> {
                                            getViewState().hideProgress();
                                            getViewState().updateDots(pin.length());
                                            getViewState().showError(throwable);
                                        }));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        // Called when a biometric was read but not recognised; the prompt stays
                        // open, so this is shown as a warning rather than an error.
                        getViewState().showWarning(new FingerprintAuthenticationFailedException());
                    }
                });

        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(" ")
                .setSubtitle(" ")
                .setNegativeButtonText("Отмена")
                .build();

        biometricPrompt.authenticate(info);
    }

    /**
     * Fingerprint is offered only when biometrics are usable and an encoded PIN is stored; if
     * either is missing, it is hidden.
     */
    boolean shouldShowFingerprint() {
        return verifyingBioMetricExistence() && !TextUtils.isEmpty(credentialsKeystore.getPinEncoded());
    }

    private int screen() {
        // A push launch with a non-empty vin wins even in lock-screen mode: isAppStartingFromPush
        // true, vin "X1" and lockScreenMode true give SCREEN_EVENTS, while the same flags with an
        // empty vin give SCREEN_CLOSE.
        if (isAppStartingFromPush && !TextUtils.isEmpty(vin)) {
            return SCREEN_EVENTS;
        } else if (lockScreenMode) {
            return SCREEN_CLOSE;
        } else {
            return SCREEN_MENU;
        }
    }
}
