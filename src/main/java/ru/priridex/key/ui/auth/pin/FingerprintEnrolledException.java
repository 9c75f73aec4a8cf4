/*
 * Throwable that PinActivity maps to its fingerprint-enrolled error message.
 */
package ru.priridex.key.ui.auth.pin;

class FingerprintEnrolledException extends Throwable {
}
