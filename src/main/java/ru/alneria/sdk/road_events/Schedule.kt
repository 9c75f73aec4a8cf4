/*
 * Pairs optional start and finish times with weekly time intervals; data class equality compares
 * all three fields.
 */
package ru.alneria.sdk.road_events

import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.WeekTimeInterval

data class Schedule(
    val startTime: TimePoint?,
    val finishTime: TimePoint?,
    val weekTimeIntervals: List<WeekTimeInterval>
) {
    companion object
}
