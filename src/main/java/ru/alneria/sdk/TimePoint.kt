package ru.alneria.sdk

import java.util.Calendar

/**
 * Representation of a point in time specified as an offset from the epoch time.
 * @property EPOCH The normalized start of the epoch time.
 * @property INFINITY A time in the distant future.
 */
public data class TimePoint(val timeFromEpoch: Duration) : Comparable<TimePoint> {
    /**
     * Wraps a raw Long directly; the public constructor takes a Duration.
     */
    private constructor(value: Long) : this(Duration(value))

    private val value: Long
        get() = timeFromEpoch.value

    /**
     * Arithmetic delegates to Duration, so overflow behaviour is whatever Duration arithmetic
     * does.
     */
    public operator fun plus(duration: Duration): TimePoint {
        return TimePoint(timeFromEpoch + duration)
    }

    public operator fun minus(duration: Duration): TimePoint {
        return TimePoint(timeFromEpoch - duration)
    }

    /**
     * Difference of two points; a later point minus an earlier one gives a positive Duration.
     */
    public operator fun minus(other: TimePoint): Duration {
        return timeFromEpoch - other.timeFromEpoch
    }

    /**
     * Ordering is purely by offset from the epoch, so EPOCH compares less than any positive
     * offset.
     */
    override fun compareTo(other: TimePoint): Int {
        return timeFromEpoch.compareTo(other.timeFromEpoch)
    }

    override fun toString(): String {
        return "TimePoint($timeFromEpoch)"
    }

    public companion object {
        @JvmField
        public val EPOCH: TimePoint =
            TimePoint(timeFromEpoch = Duration.ZERO)

        /**
         * The farthest possible in-the-future time.
         * This timestamp will compare greater than any other timestamp except itself.
         */
        @JvmField
        public val INFINITY: TimePoint =
            ofEpochMilliseconds(milliseconds = Long.MAX_VALUE)

        /**
         * Initializes a new [TimePoint] instance
         * which is an offset from normalized start of the epoch time to the given amount of time.
         * @param milliseconds The value of a [TimePoint] in milliseconds.
         * @return An offset from the epoch time to the time specified by the given value.
         */
        @JvmStatic
        public fun ofEpochMilliseconds(milliseconds: Long): TimePoint {
            // The unit helpers convert the count to a Duration, for example ofEpochSeconds(2)
            // equals ofEpochMilliseconds(2000) if Duration is millisecond-based.
            return TimePoint(timeFromEpoch = milliseconds.milliseconds)
        }

        /**
         * Initializes a new [TimePoint] instance
         * which is an offset from normalized start of the epoch time to the given amount of time.
         * @param seconds The value of a [TimePoint] in seconds.
         * @return An offset from the epoch time to the time specified by the given value.
         */
        @JvmStatic
        public fun ofEpochSeconds(seconds: Long): TimePoint {
            return TimePoint(timeFromEpoch = seconds.seconds)
        }

        /**
         * Initializes a new [TimePoint] instance
         * which is an offset from normalized start of the epoch time to the given amount of time.
         * @param minutes The value of a [TimePoint] in minutes.
         * @return An offset from the epoch time to the time specified by the given value.
         */
        @JvmStatic
        public fun ofEpochMinutes(minutes: Long): TimePoint {
            return TimePoint(timeFromEpoch = minutes.minutes)
        }

        /**
         * Initializes a new [TimePoint] instance
         * which is an offset from normalized start of the epoch time to the given amount of time.
         * @param hours The value of a [TimePoint] in hours.
         * @return An offset from the epoch time to the time specified by the given value.
         */
        @JvmStatic
        public fun ofEpochHours(hours: Long): TimePoint {
            return TimePoint(timeFromEpoch = hours.hours)
        }

        /**
         * Initializes a new [TimePoint] instance
         * which is an offset from normalized start of the epoch time to the given amount of time.
         * @param days The value of a [TimePoint] in days.
         * @return An offset from the epoch time to the time specified by the given value.
         */
        @JvmStatic
        public fun ofEpochDays(days: Long): TimePoint {
            return TimePoint(timeFromEpoch = days.days)
        }

        /**
         * Returns a [TimePoint] pointing to the moment when the method was called,
         * as offset from normalized start of the epoch time.
         * @return A [TimePoint] pointing to the moment when the method was called.
         */
        @JvmStatic
        public fun now(): TimePoint {
            // Calendar.getInstance().timeInMillis is wall-clock UTC milliseconds, so it may jump
            // if the system clock is changed.
            return TimePoint(timeFromEpoch = Duration(Calendar.getInstance().timeInMillis))
        }
    }
}
