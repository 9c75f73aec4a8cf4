/*
 * Asynchronous: the response reaches the callback, since sendRequest returns nothing.
 */
package ru.alneria.sdk.platform

/** An HTTP client that the SDK sends its requests through; the answer comes to the callback. */
interface HttpClient {
	fun sendRequest(request: HttpRequest, callback: HttpResponseCallback)
}
