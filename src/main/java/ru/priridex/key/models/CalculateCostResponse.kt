/*
 * Gson response of a cost calculation; finalPrice and countTariff have private setters so outside
 * code can't change them, and countTariff is read from the key minTariffCount.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class CalculateCostResponse {

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("amountWithDiscount")
    var amountWithDiscount: Double? = null

    @SerializedName("finalPrice")
    var finalPrice: Double? = null
        private set

    @SerializedName("minTariffCount")
    var countTariff: Int? = null
        private set
}
