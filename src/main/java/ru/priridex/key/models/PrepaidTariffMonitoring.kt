package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/**
 * Model для монитоинга предоплатнх тарифов
 */
data class PrepaidTariffMonitoring (
    var id: Int? = null,

    @SerializedName("vin")
    var vin: String? = null,

    @SerializedName("tariff")
    var tariff: TariffMonitoringPrepaid? = null,

    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("promoCode")
    var promoCode: String? = null,

    )
