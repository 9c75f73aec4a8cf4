/*
 * Holds one scheduled start: unit, time as HH:mm text, zone, day-of-week string and an active
 * flag. getDate parses the time and falls back to the current moment when parsing fails.
 */
package ru.priridex.key.ui.car.autostart

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StartDateModel(val unitId: String,
                     val time: String,
                     val zoneId: String,
                     val daysOfWeek: String,
                     val active: Boolean) {
    private val SDF = SimpleDateFormat("HH:mm", Locale.US)

    private fun getDate(): Date {
        return try {
            SDF.parse(time)
        } catch (e: ParseException) {
            Date()
        }
    }


}
