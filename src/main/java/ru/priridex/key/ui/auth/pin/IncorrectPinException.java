/*
 * IllegalArgumentException subclass that PinActivity maps to the incorrect-PIN message.
 */
package ru.priridex.key.ui.auth.pin;

class IncorrectPinException extends IllegalArgumentException {
}
