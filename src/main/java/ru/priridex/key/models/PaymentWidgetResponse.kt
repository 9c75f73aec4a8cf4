package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/** Answer of payment/widget: the page where the booked tariff is paid. */
data class PaymentWidgetResponse(
    @SerializedName("url")
    var url: String? = null
)
