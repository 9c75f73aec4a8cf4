/*
 * Unchecked IllegalArgumentException subtype; built only without arguments, so no message.
 */
package ru.priridex.key.common.exceptions;

public class EmptyEmailException extends IllegalArgumentException {
}
