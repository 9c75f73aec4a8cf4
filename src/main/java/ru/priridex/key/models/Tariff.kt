package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/**
 * Тариф
 */
data class Tariff (
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("price")
    var price: Float? = null,

    @SerializedName("service")
    var service: String? = null,

    @SerializedName("type")
    var type: String? = null
)
