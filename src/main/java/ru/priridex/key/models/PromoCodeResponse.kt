package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/**
 * Промо код
 */
data class PromoCodeResponse (

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("discount")
    var discount: Discount? = null,

    @SerializedName("tariff")
    var tariff: Tariff? = null,

    @SerializedName("validBefore")
    var validBefore: String? = null
)
