package ru.alneria.sdk

/**
 * Time interval within a week.
 * @property startTime The time at the beginning of the interval.
 * @property finishTime The time at the end of the interval.
 */
public data class WeekTimeInterval(val startTime: WeekTime, val finishTime: WeekTime) {
    /**
     * No ordering between start and finish is enforced here, so finish may fall earlier in the
     * week.
     */
    public companion object
}
