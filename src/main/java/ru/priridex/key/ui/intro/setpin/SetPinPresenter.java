/*
 * Drives PIN setup for SetPinActivity. Digits fill a first row of four, then a second row, and a
 * full second row triggers the comparison. A mismatch clears both rows; a match stores the PIN and
 * picks the next screen by whether a fingerprint sensor is ready and whether the dialog was
 * requested. Everything sent to the screen goes through getViewState(), and init must run first,
 * or the step numbers passed on stay 0.
 */
package ru.priridex.key.ui.intro.setpin;

import android.content.Context;

import javax.inject.Inject;

import ru.priridex.key.R;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.fingerprint.CryptoUtils;
import ru.priridex.key.utils.fingerprint.FingerprintUtils;

/**
 * Collects a 4-digit PIN, then the same PIN again; when both match it is stored in the keystore
 * and the flow moves on (fingerprint, then the end of the intro).
 */
public class SetPinPresenter extends BaseMvpPresenter<SetPinView> {

    /**
     * Length of each row; it must match the four dots each row shows.
     */
    private static final int PIN_LENGTH = 4;

    private final Context context;
    private final CredentialsKeystore credentialsKeystore;
    protected final SettingsDataStore settingsDataStore;

    private int stepsCount;
    private int stepPosition;
    /**
     * True: fingerprint unlock is offered by a dialog on this screen; false: by the intro's own
     * fingerprint step.
     */
    private boolean needFingerprintDialog;

    /**
     * Digits typed so far; both start empty and grow by one character per key press.
     */
    private String pin = "";
    private String reEnterPin = "";

    @Inject
    public SetPinPresenter(Context context, CredentialsKeystore credentialsKeystore, SettingsDataStore settingsDataStore) {
        this.context = context;
        this.credentialsKeystore = credentialsKeystore;
        this.settingsDataStore = settingsDataStore;
    }

    public void init(int stepsCount, int stepPosition, boolean needFingerprintDialog) {
        this.stepsCount = stepsCount;
        this.stepPosition = stepPosition;
        this.needFingerprintDialog = needFingerprintDialog;
        getViewState().updateProgress(stepsCount, stepPosition);
    }

    void onNumberKeyClick(String number) {
        // The first four presses fill pin and return at once, so the fifth press is the first one
        // written to reEnterPin.
        if (pin.length() < PIN_LENGTH) {
            pin = pin + number;
            getViewState().updateDots(pin.length());
            return;
        }
        if (reEnterPin.length() < PIN_LENGTH) {
            reEnterPin = reEnterPin + number;
            getViewState().updateReEnterDots(reEnterPin.length());
        }
        // Checked after the append, so the fourth digit of the second row triggers the comparison;
        // e.g. 1,2,3,4 then 1,2,3,4 gives a match.
        if (reEnterPin.length() == PIN_LENGTH) {
            onPinEntered();
        }
    }

    void onClearClick() {
        // The second row is cleared first; once it is empty the first row is edited again.
        if (reEnterPin.length() > 0) {
            reEnterPin = reEnterPin.substring(0, reEnterPin.length() - 1);
            getViewState().updateReEnterDots(reEnterPin.length());
        } else if (pin.length() > 0) {
            pin = pin.substring(0, pin.length() - 1);
            getViewState().updateDots(pin.length());
        }
    }

    private void onPinEntered() {
        if (!pin.equals(reEnterPin)) {
            // Both rows are reset so typing starts again from the first row.
            pin = "";
            reEnterPin = "";
            getViewState().updateDots(0);
            getViewState().updateReEnterDots(0);
            getViewState().showMessage(R.string.set_pin_not_match);
            return;
        }
        credentialsKeystore.setPin(pin);
        // The PIN is stored before this branch, so it is kept whichever way the flow continues;
        // each next screen gets one past the current step, e.g. stepPosition 2 sends 3.
        if (!FingerprintUtils.isSensorReady(context)) {
            getViewState().openIntroCompleteScreen(stepsCount, stepPosition + 1);
        } else if (needFingerprintDialog) {
            getViewState().showUseFingerprintDialog();
        } else {
            getViewState().openFingerprintScreen(stepsCount, stepPosition + 1);
        }
    }

    void onUseFingerprint(boolean useFingerprint) {
        if (useFingerprint) {
            // Reads the PIN just stored back from the keystore and also saves its encoded form;
            // with no, nothing extra is saved.
            credentialsKeystore.setPinEncoded(CryptoUtils.encode(credentialsKeystore.getPin()));
        }
        getViewState().openIntroCompleteScreen(stepsCount, stepPosition + 1);
    }

    /**
     * The exit button leaves without a PIN; the intro is finished all the same.
     */
    void onExitClick() {
        getViewState().openIntroCompleteScreenAfterExit(stepsCount, stepPosition + 1);
    }

    void onPreviousSwipe() {
        getViewState().openPreviousScreen();
    }
}
