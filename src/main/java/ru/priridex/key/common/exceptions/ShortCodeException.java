/*
 * Extends Throwable directly, so it is checked and escapes catch (Exception) blocks.
 */
package ru.priridex.key.common.exceptions;

public class ShortCodeException extends Throwable {
}
