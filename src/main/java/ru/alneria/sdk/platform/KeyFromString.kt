package ru.alneria.sdk.platform

/** Key contents passed as a string */
data class KeyFromString(
	val contents: String
) {

	/**
	 * The empty companion object is the attachment point for companion extension functions.
	 */
	companion object
}
