package ru.alneria.sdk.directory

import ru.alneria.sdk.WeekTimeInterval

/**
 * Information about opening hours;
 */
data class OpeningHours(
    /**
     * A set of intervals;
     */
    val weekOpeningHours: List<List<WeekTimeInterval>>,

    /**
     * A sign of work 24x7;
     */
    val isOpen24x7: Boolean,
) {
    /**
     * Each inner list is one group of intervals; isOpen24x7 is a separate flag, not derived here
     * from the intervals.
     */
    companion object {}
}
