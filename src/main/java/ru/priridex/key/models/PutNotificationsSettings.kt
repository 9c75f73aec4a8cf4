/*
 * Gson maps the JSON fields code and enabled here; either may stay null.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

data class PutNotificationsSettings (

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("enabled")
    var enabled: Boolean? = null
)
