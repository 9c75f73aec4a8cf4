/*
 * Gson-mapped call outcome with a success flag and a client-facing message, both of which have
 * defaults.
 */
package ru.priridex.key.api.responses

import com.google.gson.annotations.SerializedName

data class CallResponse(
    @SerializedName("succeed")
    var succeed: Boolean = true,
    @SerializedName("clientMessage")
    var clientMessage: String? = "string",
)
