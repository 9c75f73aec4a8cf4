package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName

/**
 * Base for socket pushes; all fields are nullable because any of them may be absent from a
 * message.
 */
open class SocketMessage() {

    @SerializedName("PUSH_TYPE")
    var pushType: String? = null

    @SerializedName("SIM1_MESSAGE")
    var simMessage: String? = null

    /**
     * Kept as a String here; SocketBalanceMessage reads its Double from this field.
     */
    @SerializedName("SIM1_VALUE")
    var sim1value: String? = null

    @SerializedName("VIN")
    var vin: String? = null

    @SerializedName("UNIT_ID")
    var unitId: String? = null
}
