/*
 * Room applies each converter by its parameter and return types, storing dates as Long and the
 * tariff and code list as String.
 */
package ru.priridex.key.models

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.util.Date

/** Room columns for the tariff cache: dates as epoch milliseconds, the tariff as its JSON. */
class TariffConverters {
    /**
     * One Gson instance is reused for every tariff conversion.
     */
    private val gson = Gson()

    /**
     * Date(1000) is stored as 1000 and read back as the same instant; null stays null both ways.
     */
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }

    @TypeConverter
    fun fromTariff(tariff: TariffMonitoring?): String? = tariff?.let { gson.toJson(it) }

    @TypeConverter
    fun fromCodes(codes: List<String>?): String? = ListStringConverter.toString(codes)

    @TypeConverter
    fun toCodes(joined: String?): List<String>? = joined?.let { ListStringConverter.toList(it) }

    @TypeConverter
    fun toTariff(json: String?): TariffMonitoring? = json?.let { gson.fromJson(it, TariffMonitoring::class.java) }
}
