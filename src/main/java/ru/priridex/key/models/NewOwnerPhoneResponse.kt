/*
 * Gson-mapped reply with a success flag, message texts, a code and a wait time in seconds; each
 * field is nullable and starts null.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class NewOwnerPhoneResponse {
    @SerializedName("clientMessage")
    var clientMessage: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("succeed")
    var succeed: Boolean? = null
    @SerializedName("waitTimeSeconds")
    var waitTimeSeconds: Int? = null
}
