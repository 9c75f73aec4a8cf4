package ru.alneria.sdk.platform

/** HTTP response */
data class HttpResponse(

	/** HTTP response status code */
	val statusCode: HttpStatusCode,

	/** List of response headers (key-value pairs) */
	val headers: List<HttpHeader>
) {
	/**
	 * The empty companion object is the attachment point for companion extension functions.
	 */
	companion object
}
