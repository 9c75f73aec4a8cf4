package ru.priridex.key.ui.auth.pin;

/**
 * Thrown on the fifth wrong PIN in a row; the screen then offers only to log out.
 */
class TooManyAttemptsException extends IllegalStateException {
}
