/*
 * Turns fingerprint use on or off by storing or removing an encoded copy of the PIN in the
 * credentials keystore, and reports the current setting by whether that encoded copy is non-empty.
 */
package ru.priridex.key.ui.menu.settings.biometric;

import javax.inject.Inject;

import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.utils.fingerprint.CryptoUtils;

public class BiometricPresenter extends BaseMvpPresenter<BiometricView> {

    protected final CredentialsKeystore credentialsKeystore;

    @Inject
    public BiometricPresenter(CredentialsKeystore credentialsKeystore) {
        this.credentialsKeystore = credentialsKeystore;

    }

    /**
     * When turned on, reads the plain PIN, passes it through CryptoUtils.encode and saves the
     * result as the encoded PIN; when turned off, deletes the encoded PIN.
     */
    public void changeUseFingerPrint(boolean active) {
        if (active) {
            String pincode = credentialsKeystore.getPin();
            pincode = CryptoUtils.encode(pincode);
            credentialsKeystore.setPinEncoded(pincode);
        } else {
            credentialsKeystore.removePinEncoded();
        }
    }

    public boolean getEncoded(){
        // Relies on getPinEncoded returning a non-null string; an empty string reads as
        // fingerprint use being off.
        return !credentialsKeystore.getPinEncoded().isEmpty();
    }
}
