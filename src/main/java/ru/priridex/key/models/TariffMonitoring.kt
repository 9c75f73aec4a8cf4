/*
 * Holds a tariff parsed by Gson. Only code sits in the primary constructor, so the generated
 * equals, hashCode, toString and copy use code alone. Two tariffs with the same code but different
 * prices therefore compare equal, and copy() keeps only code, resetting every body property to its
 * default. Because every constructor parameter has a default, Kotlin emits a no-arg constructor,
 * which lets Gson build the object with the body defaults in place.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A tariff of a service (MONITORING, SUBSCRIPTION...) as service/tariffs lists it. Two tariffs are
 * equal when their codes are, which is how the current tariff is found in the list.
 */
data class TariffMonitoring(
    @SerializedName("code")
    var code: String? = null
) {
    /**
     * Body properties stay null until the JSON or the app sets them.
     */
    @SerializedName("title")
    var title: String? = null
    @SerializedName("subtitle")
    var subtitle: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("specification")
    var specification: String? = null
    /**
     * Boxed Float, so a missing price is null rather than 0.
     */
    @SerializedName("price")
    var price: Float? = null
    @SerializedName("totalCost")
    var totalCost: Float? = null
    @SerializedName("periodCost")
    var periodCost: Float? = null
    @SerializedName("actualCost")
    var actualCost: Float? = null
    /** MINUTE, HOUR, DAY, MONTH or YEAR. */
    @SerializedName("duration")
    var duration: String? = null
    @SerializedName("period")
    var period: String? = null
    @SerializedName("commitPeriod")
    var commitPeriod: String? = null
    @SerializedName("min")
    var min: Int? = null
    @SerializedName("max")
    var max: Int? = null
    @SerializedName("service")
    var service: String? = null
    @SerializedName("type")
    var type: String? = null
    /**
     * Starts as an empty list when the key is absent, through the no-arg constructor.
     */
    @SerializedName("options")
    var options: List<TariffMonitoringOption> = listOf()
    @SerializedName("discount")
    var discount: Float? = null
    /** PERCENT or RUB. */
    @SerializedName("discountType")
    var discountType: String? = null
    @SerializedName("urlPhotoAndroid")
    var urlPhotoAndroid: String? = null
    /**
     * Filled from the JSON keys fromDate and toDate.
     */
    @SerializedName("fromDate")
    var fromDate_: Date? = null
    @SerializedName("toDate")
    var toDate_: Date? = null
    /** Set by the app: this is the car's current tariff. */
    var tariffIsUsed: Boolean? = null
    /** Set by the app: another tariff is booked or active, so this one cannot be paid now. */
    var busyPay: Boolean? = null
    /** How many periods the tariff runs in all. */
    @SerializedName("totalPeriod")
    var totalPeriod: Int? = null
    /** The monthly price of the tariff's option (the DVR), as the server words it. */
    @SerializedName("optionPrice")
    var optionPrice: String? = null
    /** Set by the app: the description as an HTML list, for the web view. */
    var descriptionHtml: String? = null
    /** Set by the app: the discount as the text shown on the tariff card. */
    var discountString: String? = null
}

/** A tariff offered together with another one (e.g. an additional period). */
data class TariffMonitoringOption(
    @SerializedName("tariff")
    var tariff: TariffMonitoring = TariffMonitoring(),
    @SerializedName("title")
    var title: String? = null
)
