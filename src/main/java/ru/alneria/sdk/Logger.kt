package ru.alneria.sdk

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import ru.alneria.sdk.platform.LogLevel
import ru.alneria.sdk.platform.LogMessage
import ru.alneria.sdk.platform.LogOptions

/**
 * Internal SDK logger
 */
public object Logger {
    private val TAG = "dgis"

    /**
     * Timestamps are always formatted in UTC regardless of device time zone; SimpleDateFormat is
     * not thread-safe, so concurrent writes share one instance.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * write() throws UninitializedPropertyAccessException if init() has not been called.
     */
    private lateinit var options: LogOptions

    /**
     * Initialize logger with specified [options]
     */
    public fun init(options: LogOptions) {
        this.options = options.run {
            // Without a custom sink the custom level is forced to OFF, so isCustom holds only for
            // messages at OFF level or above.
            if (customSink == null) copy(customLevel = LogLevel.OFF)
            else this
        }
    }

    private fun write(level: LogLevel, message: String) {
        // A message passes a sink when its level value is at least that sink's threshold.
        val isSystem = level.value >= options.systemLevel.value
        val isCustom = level.value >= options.customLevel.value

        if (!isSystem && !isCustom) return

        val localTime = dateFormatter.format(Calendar.getInstance().time)
        // For example, "I 2020-01-01 12:00:00 UTC: started" for an info message.
        val single = "${level.toChar()} $localTime UTC: $message"

        if (isSystem) Log.println(level.toAndroid(), TAG, single)
        // Source file and line are not known here, so fixed placeholders "Unknown" and 0 are sent.
        if (isCustom) options.customSink?.write(LogMessage(level, single, "Unknown", 0))
    }

    /**
     * Write string with verbose log level
     */
    public fun v(message: String) = write(LogLevel.VERBOSE, message)

    /**
     * Write string with info log level
     */
    public fun i(message: String) = write(LogLevel.INFO, message)

    /**
     * Write string with warning log level
     */
    public fun w(message: String) = write(LogLevel.WARNING, message)

    /**
     * Write string with error log level
     */
    public fun e(message: String) = write(LogLevel.ERROR, message)

    /**
     * Write string with warning log level and throwable error info
     */
    public fun w(message: String, e: Throwable) = write(LogLevel.WARNING, "$message: $e")

    /**
     * Write string with error log level and throwable error info
     */
    public fun e(message: String, e: Throwable) = write(LogLevel.ERROR, "$message: $e")
}
