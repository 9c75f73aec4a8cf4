package ru.priridex.key.api.requests

/** Body of account/updatePhone: the new number and the SMS code sent to it. */
data class UpdatePhoneRequest(
    val phone: String?,
    val code: String?
)
