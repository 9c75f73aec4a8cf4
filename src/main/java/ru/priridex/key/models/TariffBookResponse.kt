package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their keys: clientMessage reads "code" and succeed reads "vin".
 */
class TariffBookResponse {
    @SerializedName("code")
    var clientMessage: String? = null

    @SerializedName("vin")
    var succeed: Boolean? = null

    @SerializedName("requestId")
    var requestId: String? = null
}
