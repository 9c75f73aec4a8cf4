/*
 * Gson request body for a cost calculation: tariff code, VIN, count, promo code and auto-payment
 * settings, each nullable; autoPayment starts as false, the rest start null.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class CalculateCostRequest {

    @SerializedName("autoPayment")
    var autoPayment: Boolean? = false

    @SerializedName("autoPaymentInterval")
    var autoPaymentInterval: String? = null

    @SerializedName("count")
    var count: Int? = null

    @SerializedName("promoCode")
    var promoCode: String? = null

    @SerializedName("tariffCode")
    var tariffCode: String? = null

    @SerializedName("vin")
    var vin: String? = null
}
