package ru.alneria.sdk.platform

/**
 * Log message level.
 * 
 */
enum class LogLevel(val value: Int) {

	/**  Verbose level. */
	VERBOSE(0),

	/**  Info level. */
	INFO(1),

	/**  Warning level. */
	WARNING(2),

	/**  Error level. */
	ERROR(3),

	/**  Fatal level. */
	FATAL(4),

	/**  Ignore specified logger. */
	OFF(5); // value: 5

	/**
	 * The empty companion object is the attachment point for companion extension functions.
	 */
	companion object
}
