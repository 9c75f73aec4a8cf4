package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/** The tariff of a prepaid period (service/tariffs/prepaid). */
data class TariffMonitoringPrepaid(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("service")
    var service: String? = null
)
