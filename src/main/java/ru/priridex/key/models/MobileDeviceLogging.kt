/*
 * Carries device and build details as Gson-mapped fields; all fields except platform start null,
 * and platform defaults to ANDROID.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class MobileDeviceLogging {
    @SerializedName("build")
    var build: String? = null
    @SerializedName("deviceId")
    var deviceId: String? = null
    @SerializedName("osVersion")
    var osVersion: String? = null
    @SerializedName("phoneModel")
    var phoneModel: String? = null
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
    @SerializedName("platform")
    var platform: String = "ANDROID"
}
