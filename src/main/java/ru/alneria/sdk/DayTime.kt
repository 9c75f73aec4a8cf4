package ru.alneria.sdk

/**
 * Day time in format HH:MM
 */
data class DayTime(
    val hours: Byte,
    val minutes: Byte
)
