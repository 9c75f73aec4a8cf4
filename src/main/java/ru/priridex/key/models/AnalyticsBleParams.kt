/*
 * Gson model with two nullable integer thresholds, read and written under the keys
 * thresholdGuardOff and thresholdGuardOn.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class AnalyticsBleParams {

    @SerializedName("thresholdGuardOff")
    var thresholdGuardOff: Int? = null

    @SerializedName("thresholdGuardOn")
    var thresholdGuardOn: Int? = null
}
