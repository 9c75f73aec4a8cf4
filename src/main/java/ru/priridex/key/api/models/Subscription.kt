/*
 * Gson-mapped subscription record with an id, a tariff code and a VIN; each field is nullable and
 * stays null when absent.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("tariffCode")
    var tariffCode: String? = null,
    @SerializedName("vin")
    var vin: String? = null
)
