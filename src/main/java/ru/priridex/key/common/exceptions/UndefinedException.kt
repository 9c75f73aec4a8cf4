/*
 * Declares a bare exception type that carries no message, cause or extra fields.
 */
package ru.priridex.key.common.exceptions

class UndefinedException : Exception()
