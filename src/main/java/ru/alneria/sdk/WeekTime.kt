package ru.alneria.sdk

/**
 * Time of a day of a week.
 * @property weekDay The day of the week.
 * @property time The time of the day.
 */
public data class WeekTime(val weekDay: WeekDay, val time: DayTime) {
    /**
     * Empty companion object so extensions can be attached to the type.
     */
    public companion object
}
