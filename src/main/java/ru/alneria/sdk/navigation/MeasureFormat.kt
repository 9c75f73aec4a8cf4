/*
 * Rounds meter distances into a display value with a localized meter or kilometer unit, and
 * converts speeds between km/h and m/s.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import kotlin.math.max
import ru.alneria.sdk.R

fun formatMeters(meters: Int, context: Context): FormattedMeasure =
    when {
        // Whole kilometers, truncated: 3999 gives 3.
        meters > 3000 -> FormattedMeasure(
            value = (meters / 1000).toString(),
            unit = context.getString(R.string.dgis_km),
        )

        // One decimal, truncated: 1250 becomes 12, then 1.2; 3000 gives 3.0.
        meters > 1000 -> FormattedMeasure(
            value = ((meters / 100).toFloat() / 10).toString(),
            unit = context.getString(R.string.dgis_km),
        )

        // Rounds down to 100: 999 gives 900.
        meters > 500 -> FormattedMeasure(
            value = (meters / 100 * 100).toString(),
            unit = context.getString(R.string.dgis_m__meters),
        )

        // Rounds down to 50: 260 gives 250.
        meters > 250 -> FormattedMeasure(
            value = (meters / 50 * 50).toString(),
            unit = context.getString(R.string.dgis_m__meters),
        )

        // Zero stays 0. The else branch rounds down to 10 but never below 10, so 7 gives 10, 249
        // gives 240, and -35 also gives 10.
        meters == 0 -> FormattedMeasure(
            value = "0",
            unit = context.getString(R.string.dgis_m__meters),
        )

        else -> FormattedMeasure(
            value = (max(1, meters / 10) * 10).toString(),
            unit = context.getString(R.string.dgis_m__meters),
        )
    }

/** The receiver form that the controls call. */
@JvmName("formatMetersOf")
fun Int.formatMeters(context: Context): FormattedMeasure = formatMeters(this, context)

fun metersToUiString(meters: Int, context: Context): String = formatMeters(meters, context).let {
    "${it.value} ${it.unit}"
}

/**
 * 3.6 is 3600 seconds per hour over 1000 meters per kilometer.
 */
fun kilometersPerHourToMetersPerSecond(kilometersPerHour: Double) = kilometersPerHour / 3.6

fun metersPerSecondToKilometersPerHour(metersPerSecond: Double) = metersPerSecond * 3.6
