package ru.alneria.sdk.platform

/**
 * Message to write down by the logger
 * 
 */
data class LogMessage(

	/**  Log level. */
	val level: LogLevel,

	/**  Text message. */
	val text: String,

	/**  The name of the file that generated the message. */
	val file: String,

	/**  File line */
	val line: Int
) {
	/**
	 * Line holds the source line that produced the message.
	 */
	companion object
}
