/*
 * Worked values: -1999 ms truncates to -1 s, not -2. -3723004 ms is 1 h, 2 min and 3.004 s. Two
 * minutes minus 30 seconds is 90 s.
 */
package ru.alneria.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

/** Durations as the app passes them to camera moves: units, truncation and formatting. */
class DurationTest {
    @Test
    fun unitsTruncateTowardZeroAndFormatAsHoursMinutesSeconds() {
        assertEquals(1L, 1999.milliseconds.inSeconds)
        assertEquals(-1L, (-1999).milliseconds.inSeconds)
        assertEquals(Duration.ofMilliseconds(500), Duration.ofSeconds(1) / 2)
        assertEquals("-01:02:03.004", Duration.ofMilliseconds(-3723004).toString())
        assertEquals(90.seconds, TimePoint.ofEpochMinutes(2) - TimePoint.ofEpochSeconds(30))
    }
}
