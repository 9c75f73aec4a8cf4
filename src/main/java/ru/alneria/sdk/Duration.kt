/*
 * Represents a signed time span as a single millisecond count. Companion factories convert larger
 * units to milliseconds, and the in* getters convert back with truncation toward zero. Operators
 * do arithmetic on the raw count, and both ordering and equality follow that count. toString
 * renders the span as HH:MM:SS with optional milliseconds.
 */
package ru.alneria.sdk

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Time span stored in milliseconds; may be negative.
 */
data class Duration internal constructor(internal val value: Long) : Comparable<Duration> {
    companion object {
        @JvmField
        val ZERO = Duration(0L)

        @JvmStatic
        fun ofMilliseconds(milliseconds: Long): Duration {
            return Duration(milliseconds)
        }

        @JvmStatic
        fun ofSeconds(seconds: Long): Duration {
            // TimeUnit conversion saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of
            // overflowing.
            return Duration(TimeUnit.SECONDS.toMillis(seconds))
        }

        @JvmStatic
        fun ofMinutes(minutes: Long): Duration {
            return Duration(TimeUnit.MINUTES.toMillis(minutes))
        }

        @JvmStatic
        fun ofHours(hours: Long): Duration {
            return Duration(TimeUnit.HOURS.toMillis(hours))
        }

        @JvmStatic
        fun ofDays(days: Long): Duration {
            return Duration(TimeUnit.DAYS.toMillis(days))
        }
    }

    val inMilliseconds: Long
        get() {
            return value
        }

    val inSeconds: Long
        get() {
            // Truncates toward zero, so 1999 ms gives 1 and -1999 ms gives -1.
            return TimeUnit.MILLISECONDS.toSeconds(value)
        }

    val inMinutes: Long
        get() {
            return TimeUnit.MILLISECONDS.toMinutes(value)
        }

    val inHours: Long
        get() {
            return TimeUnit.MILLISECONDS.toHours(value)
        }

    val inDays: Long
        get() {
            return TimeUnit.MILLISECONDS.toDays(value)
        }

    operator fun unaryMinus(): Duration {
        return Duration(-value)
    }

    operator fun plus(other: Duration): Duration {
        return Duration(value + other.value)
    }

    operator fun minus(other: Duration): Duration {
        return Duration(value - other.value)
    }

    operator fun times(scale: Int): Duration {
        return Duration(value * scale)
    }

    operator fun times(scale: Double): Duration {
        // roundToLong rounds to the nearest value, so 3 ms times 0.5 gives 2 ms, and a NaN product
        // throws IllegalArgumentException.
        return Duration((value * scale).roundToLong())
    }

    operator fun div(scale: Int): Duration {
        // Integer division truncates, so 7 ms / 2 gives 3 ms, and dividing by 0 throws
        // ArithmeticException.
        return Duration(value / scale)
    }

    operator fun div(scale: Double): Duration {
        return Duration((value / scale).roundToLong())
    }

    override fun compareTo(other: Duration): Int {
        return value.compareTo(other.value)
    }

    override fun toString(): String {
        // Peels hours, then minutes, then seconds off the absolute value, so 3723004 ms becomes
        // 01:02:03.004, and hours are not capped at 24.
        val absHours = TimeUnit.MILLISECONDS.toHours(abs(value))
        var rem = abs(value) - TimeUnit.HOURS.toMillis(absHours)
        val absMinutes = TimeUnit.MILLISECONDS.toMinutes(rem)
        rem -= TimeUnit.MINUTES.toMillis(absMinutes)
        val absSeconds = TimeUnit.MILLISECONDS.toSeconds(rem)
        rem -= TimeUnit.SECONDS.toMillis(absSeconds)
        var result = String.format("%02d:%02d:%02d", absHours, absMinutes, absSeconds)
        if (rem != 0L) {
            result += String.format(".%03d", rem)
        }

        // The sign is added only after the magnitude is formatted, so -1500 ms prints as
        // -00:00:01.500.
        if (value < 0) {
            result = StringBuilder(result).insert(0, "-").toString()
        }

        return result
    }
}
