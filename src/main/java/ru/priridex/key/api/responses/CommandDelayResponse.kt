/*
 * Immutable result with a required non-null client message and success flag.
 */
package ru.priridex.key.api.responses

data class CommandDelayResponse(
    val clientMessage: String,
    val succeed: Boolean
)
