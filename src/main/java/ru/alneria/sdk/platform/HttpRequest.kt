/*
 * Request description with GET and empty headers by default; the generated equals compares body
 * arrays by reference.
 */
package ru.alneria.sdk.platform

data class HttpRequest(val url: String, val method: HttpMethod = HttpMethod.GET, val headers: List<HttpHeader> = listOf(), val body: ByteArray? = null) {
	companion object {}
}
