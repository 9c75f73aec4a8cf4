/*
 * Gson-mapped notification setting keyed by code; critical starts false, enabled starts null, and
 * code starts as a single space.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class NotificationSettings {
    @SerializedName("critical")
    var critical: Boolean = false
    @SerializedName("description")
    var description: String? = null
    @SerializedName("enabled")
    var enabled: Boolean? = null
    @SerializedName("code")
    var code: String = " "
}
