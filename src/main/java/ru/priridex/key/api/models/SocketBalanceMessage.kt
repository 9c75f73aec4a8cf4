/*
 * Holds a SIM balance push decoded by Gson, adding both SIMs' numbers, dates and values and a
 * status code to the base message fields. Fields the JSON lacks keep their initial values: empty
 * text, the object's creation time, 0.0 and BALANCE. SIM1's value is parsed from the inherited
 * text field, and absent or unparsable text gives 0.0.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class SocketBalanceMessage() : SocketMessage() {

    @SerializedName("SIM1")
    val sim1Number: String = ""

    @SerializedName("SIM1_DATE")
    val sim1Date: Date = Calendar.getInstance().time

    /**
     * Read from SocketMessage's SIM1_VALUE text: Gson rejects a class with two fields under one
     * serialized name.
     */
    val sim1Value: Double
        get() = sim1value?.toDoubleOrNull() ?: 0.0

    @SerializedName("SIM2")
    val sim2Number: String = ""

    @SerializedName("SIM2_DATE")
    val sim2Date: Date = Calendar.getInstance().time

    @SerializedName("SIM2_VALUE")
    var sim2Value: Double = 0.0
        private set

    @SerializedName("SIM_STATUS_CODE")
    val code: Code = Code.BALANCE

    enum class Code {
        BALANCE,
        LOCK,
        ROAMING
    }
}
