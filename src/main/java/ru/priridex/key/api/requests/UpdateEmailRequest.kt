package ru.priridex.key.api.requests

/** Body of account/updateEmail: the new address and the code sent to it. */
data class UpdateEmailRequest(
    val email: String?,
    val code: String?
)
