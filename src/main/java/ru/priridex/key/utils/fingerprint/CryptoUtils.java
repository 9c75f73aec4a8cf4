package ru.priridex.key.utils.fingerprint;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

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
     * The form of the PIN stored once fingerprint sign-in is on: a random 16-byte salt and a
     * PBKDF2 key of the PIN under it, both in hex, so the saved value says whether the feature is
     * on without holding the PIN or a fast digest of it. A null PIN gives "", which reads as off.
     */
    public static String encode(String pin) {
        if (pin == null) {
            return "";
        }
        try {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            byte[] digest = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pin.toCharArray(), salt, 10000, 256)).getEncoded();
            StringBuilder hex = new StringBuilder((salt.length + digest.length) * 2);
            for (byte b : salt) {
                hex.append(String.format("%02x", b));
            }
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // Every Android and Java platform has PBKDF2WithHmacSHA1.
            throw new IllegalStateException(e);
        }
    }
}
