/*
 * Gson-mapped request body for booking a tariff; every field is nullable and starts as null, so
 * the caller sets only the fields it needs.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class TariffBookRequest {
    @SerializedName("autoPayment")
    var autoPayment: Boolean? = null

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
