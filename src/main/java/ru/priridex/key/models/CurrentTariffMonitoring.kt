package ru.priridex.key.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A car's current (booked or active) tariff, from service/tariffs/current; cached per VIN.
 */
@Entity
@TypeConverters(TariffConverters::class)
data class CurrentTariffMonitoring(
    @PrimaryKey
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("vin")
    var vin: String? = null,
    /** ACTIVE or BOOKED. */
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("requestId")
    var requestId: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("fromDate")
    var fromDate: Date? = null,
    @SerializedName("toDate")
    var toDate: Date? = null,
    @SerializedName("tariff")
    var tariff: TariffMonitoring? = null,
    /** How many combined events the user picked (kept locally). */
    var countCombinedEventsEnable: Int? = null,
    /** How many periods are booked (or picked on the pay screen). */
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("promoCode")
    var promoCode: String? = null,
    @SerializedName("finalSum")
    var finalSum: Double? = null,
    /** The codes of the tariffs the booking covers (the base tariff and its options). */
    @SerializedName("selectedTariffCodes")
    var selectedTariffCodes: List<String>? = null,
)
