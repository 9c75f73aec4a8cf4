package ru.alneria.sdk.road_events

import android.content.Context
import android.text.format.DateUtils
import java.util.Calendar
import java.util.GregorianCalendar
import ru.alneria.sdk.R
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.WeekTime
import ru.alneria.sdk.WeekTimeInterval
import ru.alneria.sdk.max
import ru.alneria.sdk.min

private fun formatTimePoint(context: Context, point: TimePoint): String {
    return DateUtils.formatDateTime(
        context,
        point.timeFromEpoch.inMilliseconds,
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
    )
}

/**
 * Returns null when the schedule has no start and no finish, or when no week interval overlaps the
 * schedule now or later.
 */
fun Schedule.toUiString(context: Context): String? {
    val interval = getIntervalToShowInCard(TimePoint.now()) ?: return null
    val (start, end) = interval
    return when {
        // An infinite end means the schedule has no finish, so only the start is shown.
        end == TimePoint.INFINITY -> context.getString(R.string.dgis_road_event_from, formatTimePoint(context, start))
        // An epoch start means the schedule has no start, so only the end is shown.
        start == TimePoint.EPOCH -> context.getString(R.string.dgis_road_event_until, formatTimePoint(context, end))
        else -> DateUtils.formatDateRange(
            context,
            start.timeFromEpoch.inMilliseconds,
            end.timeFromEpoch.inMilliseconds,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
        )
    }
}

private fun Pair<TimePoint, TimePoint>.intersection(other: Pair<TimePoint, TimePoint>): Pair<TimePoint, TimePoint>? {
    // Strict comparisons make ranges that only touch at an endpoint count as disjoint, so no
    // zero-length interval is produced.
    return if (this.second > other.first && this.first < other.second) {
        Pair(max(this.first, other.first), min(this.second, other.second))
    } else {
        null
    }
}

/**
 * Both ends are inclusive, so an interval ending exactly at now still counts as current.
 */
private fun Pair<TimePoint, TimePoint>.contains(point: TimePoint) = point in first..second

fun Schedule.getIntervalToShowInCard(now: TimePoint): Pair<TimePoint, TimePoint>? {
    val startFromSchedule = this.startTime
    val finishFromSchedule = this.finishTime
    if (startFromSchedule == null && finishFromSchedule == null) {
        return null
    }

    // Missing bounds become open-ended sentinels that the card formatting checks for by equality.
    val startsBySchedule = startFromSchedule ?: TimePoint.EPOCH
    val endsBySchedule = finishFromSchedule ?: TimePoint.INFINITY
    val rangeBySchedule = Pair(startsBySchedule, endsBySchedule)

    if (this.weekTimeIntervals.isEmpty()) return rangeBySchedule

    // Intervals come from the week of now plus the following week, so an occurrence already over
    // this week is found again next week.
    val intersections = this.weekTimeIntervals.toTimeIntervals(now).mapNotNull { it.intersection(rangeBySchedule) }
    // An interval covering now wins over upcoming ones.
    intersections.firstOrNull { it.contains(now) }?.let {
        return it
    }
    // Otherwise the nearest upcoming interval is used; null if every interval is already over.
    return intersections.filter { it.first >= now }.minByOrNull { it.first }
}

private fun Calendar.toTimePoint(): TimePoint {
    return TimePoint.ofEpochMilliseconds(timeInMillis)
}

private fun TimePoint.toCalendar(): Calendar {
    return GregorianCalendar().apply {
        timeInMillis = this@toCalendar.timeFromEpoch.inMilliseconds
    }
}

private fun WeekTime.toTimePoint(now: TimePoint): TimePoint {
    val timeWithinWeek = this.time
    // Calendar.DAY_OF_WEEK runs from 1 to 7, hence ordinal plus one; this relies on weekDay being
    // declared in the same order, Sunday first.
    val dayOfWeek = this.weekDay.ordinal
    // Uses the default time zone and locale of GregorianCalendar, which also decide which week now
    // falls in.
    return now.toCalendar().apply {
        set(Calendar.DAY_OF_WEEK, dayOfWeek + 1)
        set(Calendar.HOUR_OF_DAY, timeWithinWeek.hours.toInt())
        set(Calendar.MINUTE, timeWithinWeek.minutes.toInt())
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.toTimePoint()
}

private fun TimePoint.addWeeks(count: Int): TimePoint {
    return this.toCalendar().apply {
        // Calendar arithmetic keeps the wall-clock time across daylight-saving changes, unlike
        // adding a fixed number of milliseconds.
        add(Calendar.WEEK_OF_YEAR, count)
    }.toTimePoint()
}

/**
 * Converts week time intervals to pairs of real time points within the week of [now], each
 * non-wrapping interval also yielding its occurrence in the following week.
 *
 * An interval whose start lies later in the week than its finish wraps over the week boundary,
 * so it yields two intervals: one started a week earlier and one finished a week later.
 */
fun List<WeekTimeInterval>.toTimeIntervals(now: TimePoint): List<Pair<TimePoint, TimePoint>> {
    // Every interval yields two pairs.
    val ans = ArrayList<Pair<TimePoint, TimePoint>>(this.size * 2)
    for (weekInterval in this) {
        val start = weekInterval.startTime.toTimePoint(now)
        val finish = weekInterval.finishTime.toTimePoint(now)
        // Equal start and finish yield a zero-length interval, not a full week.
        if (start <= finish) {
            ans += Pair(start, finish)
            ans += Pair(start.addWeeks(1), finish.addWeeks(1))
        } else {
            ans += Pair(start.addWeeks(-1), finish) // start - 1w
            ans += Pair(start, finish.addWeeks(1)) // finish + 1w
        }
    }
    return ans
}
