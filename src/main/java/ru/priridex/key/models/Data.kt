/*
 * Immutable Gson model of a cost result with non-null amount, discounted amount, final price and a
 * tariff count keyed as countTariff.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("amountWithDiscount")
    val amountWithDiscount: Double,

    @SerializedName("finalPrice")
    val finalPrice: Double,

    @SerializedName("countTariff")
    val countTariff: Int,
)
