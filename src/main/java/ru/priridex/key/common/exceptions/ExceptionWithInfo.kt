/*
 * Declares an exception carrying a clientMessage string, while the standard exception message
 * stays unset.
 */
package ru.priridex.key.common.exceptions

class ExceptionWithInfo constructor(val clientMessage: String) : Exception()
