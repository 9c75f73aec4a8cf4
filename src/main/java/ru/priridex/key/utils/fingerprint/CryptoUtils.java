package ru.priridex.key.utils.fingerprint;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Byte helpers for the PIN kept for fingerprint sign-in and the BLE unit's secret.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * Reads a hex string such as the unit's BT number ("0A1B2C") as bytes, two digits a byte; an
     * odd count of digits reads as if led by a 0. Null gives no bytes, which BleAccessData counts
     * as no secret.
     *
     * @throws IllegalArgumentException on a character that is not a hex digit
     */
    public static byte[] hexAsBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        String digits = hex.length() % 2 == 0 ? hex : "0" + hex;
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((digit(digits.charAt(2 * i)) << 4) | digit(digits.charAt(2 * i + 1)));
        }
        return bytes;
    }

    private static int digit(char c) {
        int d = Character.digit(c, 16);
        if (d < 0) {
            throw new IllegalArgumentException("Not a hex digit: " + c);
        }
        return d;
    }

    /**
     * The form of the PIN stored once fingerprint sign-in is on: a SHA-256 digest in hex, so
     * the saved value says whether the feature is on without holding the PIN itself. A null PIN
     * gives "", which reads as off.
     */
    public static String encode(String pin) {
        if (pin == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
