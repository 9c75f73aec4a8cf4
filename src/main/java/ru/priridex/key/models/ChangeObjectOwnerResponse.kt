/*
 * Gson fills these fields by their SerializedName keys; a key missing from the JSON leaves its
 * field null, succeed included.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/** Answer of unit/changeSecurityObjectOwner. */
class ChangeObjectOwnerResponse {
    @SerializedName("clientMessage")
    var clientMessage: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("succeed")
    var succeed: Boolean? = null
}
