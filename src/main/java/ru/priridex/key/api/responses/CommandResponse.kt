/*
 * Immutable command result with two required message strings and a success flag.
 */
package ru.priridex.key.api.responses

data class CommandResponse(
    val clientMessage: String,
    val message: String,
    val succeed: Boolean
)
