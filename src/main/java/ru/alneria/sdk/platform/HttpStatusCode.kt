package ru.alneria.sdk.platform

/**  A structure that contains the status code for an HTTP response. */
data class HttpStatusCode(

	/**  The status code of the response. */
	val value: Int = 0
) {
	/**
	 * A default-constructed status code holds zero.
	 */
	companion object
}
