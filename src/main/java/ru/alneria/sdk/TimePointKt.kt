/*
 * Picks the later or earlier of two time points by their epoch offsets; on a tie both functions
 * return b.
 */
@file:JvmName("TimePointKt")

package ru.alneria.sdk

internal fun max(a: TimePoint, b: TimePoint): TimePoint {
    val cmpResult = a.timeFromEpoch.compareTo(b.timeFromEpoch)
    if (cmpResult <= 0) {
        return b
    }

    return a
}

internal fun min(a: TimePoint, b: TimePoint): TimePoint {
    val cmpResult = a.timeFromEpoch.compareTo(b.timeFromEpoch)
    if (cmpResult >= 0) {
        return b
    }

    return a
}
