/*
 * For example, Calendar.FRIDAY is 6, which is FRIDAY at ordinal 5, so reordering breaks the
 * mapping.
 */
package ru.alneria.sdk

/**
 * Day of the week, Sunday first like Calendar.DAY_OF_WEEK (ordinal + 1).
 */
public enum class WeekDay {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
}
