package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a tariff booking; requestId names the booking to pay for.
 */
class TariffBookResponse {
    @SerializedName("clientMessage")
    var clientMessage: String? = null

    @SerializedName("succeed")
    var succeed: Boolean? = null

    @SerializedName("requestId")
    var requestId: String? = null
}
