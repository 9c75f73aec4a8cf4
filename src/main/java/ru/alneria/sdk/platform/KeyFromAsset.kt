package ru.alneria.sdk.platform

/** Key file in the application's assets */
data class KeyFromAsset(
	val path: String
) {

	/**
	 * The empty companion object is the attachment point for companion extension functions.
	 */
	companion object
}
