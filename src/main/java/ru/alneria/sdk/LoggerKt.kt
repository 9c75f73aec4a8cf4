/*
 * Maps each LogLevel to an Android Log priority and to a one-letter tag.
 */
@file:JvmName("LoggerKt")

package ru.alneria.sdk

import android.util.Log
import ru.alneria.sdk.platform.LogLevel

internal fun LogLevel.toAndroid() = when (this) {
    LogLevel.VERBOSE -> Log.VERBOSE
    LogLevel.INFO -> Log.INFO
    LogLevel.WARNING -> Log.WARN
    // FATAL and OFF have no separate Android priority here, so they share ERROR.
    LogLevel.ERROR, LogLevel.FATAL, LogLevel.OFF -> Log.ERROR
}

internal fun LogLevel.toChar(): Char = when (this) {
    LogLevel.VERBOSE -> 'V'
    LogLevel.INFO -> 'I'
    LogLevel.WARNING -> 'W'
    LogLevel.ERROR -> 'E'
    LogLevel.FATAL -> 'F'
    LogLevel.OFF -> '-'
}
