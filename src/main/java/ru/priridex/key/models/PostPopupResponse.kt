/*
 * Carries a reply holding a client message and a success flag.
 */
package ru.priridex.key.models

data class PostPopupResponse(
    val clientMessage: String,
    val succeed: Boolean
)
