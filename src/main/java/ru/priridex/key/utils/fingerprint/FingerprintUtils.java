package ru.priridex.key.utils.fingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Whether the device can sign in with a fingerprint.
 */
public final class FingerprintUtils {

    private FingerprintUtils() {
    }

    /**
     * True when the device has a fingerprint sensor and at least one fingerprint is enrolled.
     */
    @SuppressWarnings("deprecation")
    public static boolean isSensorReady(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
