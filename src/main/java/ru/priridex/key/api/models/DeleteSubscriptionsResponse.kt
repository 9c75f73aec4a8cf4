/*
 * Gson-mapped result with a success flag and client message, both null when absent.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName

data class DeleteSubscriptionsResponse(
    @SerializedName("clientMessage")
    var clientMessage: String? = null,
    @SerializedName("succeed")
    var succeed: Boolean? = null
)
