package ru.alneria.sdk.platform

/** Key file on the file system */
data class KeyFromFile(
	val path: String
) {

	/**
	 * The empty companion object is the attachment point for companion extension functions.
	 */
	companion object
}
