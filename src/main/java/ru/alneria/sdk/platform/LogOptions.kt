package ru.alneria.sdk.platform

/**
 * Options for configure SDK log system.
 * 
 */
data class LogOptions(

	/**  The minimum logging level and all higher levels are written to a system log. By default, the logs with warning or higher levels are written to a system specific log, e.g. log cat (Android) or Console. */
	val systemLevel: LogLevel = LogLevel.WARNING,

	/**  The minimum logging level and all higher levels are redirected to a user specific sink. By default, it is the warning level. Use the field to adjustment your logging level if it is required in your log receiver. */
	val customLevel: LogLevel = LogLevel.WARNING,

	/**  The user specific sink where all logs with logging level equal or above [customLevel] are redirected to. */
	val customSink: LogSink? = null
) {
	/**
	 * Without a custom sink, the custom level has nothing to send messages to.
	 */
	companion object
}
