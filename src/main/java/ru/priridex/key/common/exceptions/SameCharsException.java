/*
 * Unchecked IllegalArgumentException subtype carrying no message or extra fields.
 */
package ru.priridex.key.common.exceptions;

public class SameCharsException extends IllegalArgumentException {
}
