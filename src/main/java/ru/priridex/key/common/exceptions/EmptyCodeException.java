/*
 * Unchecked IllegalArgumentException subtype with only the implicit no-argument constructor.
 */
package ru.priridex.key.common.exceptions;

public class EmptyCodeException extends IllegalArgumentException {
}
