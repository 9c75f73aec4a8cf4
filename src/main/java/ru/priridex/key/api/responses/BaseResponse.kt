/*
 * Generic result with a success flag that defaults to true and three optional text fields that
 * default to null.
 */
package ru.priridex.key.api.responses

data class BaseResponse(
    var succeed: Boolean = true,
    var message: String? = null,
    var clientMessage: String? = null,
    var error: String? = null
)
