/*
 * Reads typed values out of a Sensor. Each helper answers only for its own SensorKey and returns
 * null for any other key, for a value of the wrong type, or when anything throws. The battery
 * helper turns a charge level into one of four icons.
 */
package ru.priridex.key.helpers

import ru.priridex.key.R
import ru.priridex.key.common.SensorKey
import ru.priridex.key.models.Sensor

fun Sensor.toReadyDrive(): Boolean? {
    return try {
        if (key == SensorKey.EV_DRIVE_READY) {
            // A non-Boolean value makes this cast throw, and the catch below turns that into null.
            value as Boolean
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}

fun Sensor.toBatteryIcon(): Int? {
    return try {
        if (key == SensorKey.EV_BATTERY_CHARGE) {
            // Example: 85 gives full, 79 gives half, 48 gives pre-low, 19 gives lowest. Values
            // such as 101 or -1, or a non-Int value, give null.
            val level = value as? Int ?: return null
            when {
                level in 80..100 -> R.drawable.ic_battery_full
                level in 49..79 -> R.drawable.ic_battery_half
                level in 20..48 -> R.drawable.ic_battery_pre_low
                level in 0..19 -> R.drawable.ic_battery_lowest
                else -> null
            }
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}

fun Sensor.toChargeSpeed(): Boolean? {
    return try {
        if (key == SensorKey.EV_CHARGE_SPEED) {
            // Same pattern as toReadyDrive: a mismatched type throws and becomes null.
            value as Boolean
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}
