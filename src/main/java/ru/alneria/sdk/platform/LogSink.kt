package ru.alneria.sdk.platform

/**  The sink interface for using with custom logger sink. */
interface LogSink {
	/**  Writes the specific log [message] to the sink. */
	fun write(message: LogMessage)
}
