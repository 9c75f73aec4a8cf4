/*
 * Gson-mapped booking payload; every field is nullable and defaults to null, so any can be left
 * unset.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName

data class BookRequest(
    @SerializedName("vin")
    var vin: String? = null,
    @SerializedName("tariffCode")
    var tariffCode: String? = null,
    @SerializedName("promoCode")
    var promoCode: String? = null,
    @SerializedName("count")
    var count: Int? = null
)
