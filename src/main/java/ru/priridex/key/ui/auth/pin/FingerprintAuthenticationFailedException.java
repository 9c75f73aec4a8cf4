/*
 * Throwable that PinActivity maps to its fingerprint-authentication-failed message.
 */
package ru.priridex.key.ui.auth.pin;

class FingerprintAuthenticationFailedException extends Throwable {
}
