/*
 * Gson-mapped error-style response in which each field is bound through @SerializedName to the
 * JSON key of the same name.
 */
package ru.priridex.key.api.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string or zero instead of null, so a no-argument construction
 * gives non-null values, although the types still accept null.
 */
data class BaseResponseNew(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("clientMessage")
    var clientMessage: String? = "",
    @SerializedName("timestamp")
    var timestamp: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("error")
    var error: String? = "",
    @SerializedName("path")
    var path: String? = ""
)
