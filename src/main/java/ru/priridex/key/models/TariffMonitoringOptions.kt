/*
 * Gson-mapped set of four nullable flags; as a data class it gets value equality and copy(), and
 * each flag defaults to null.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

data class TariffMonitoringOptions (
    @SerializedName("connection")
    var connection: Boolean? = null,
    @SerializedName("monitoring")
    var monitoring: Boolean? = null,
    @SerializedName("familySos")
    var familySos: Boolean? = null,
    @SerializedName("subscription")
    var subscription: Boolean? = null
)
