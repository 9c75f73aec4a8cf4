/*
 * Proxy host and port used by HttpOptions; the port defaults to 0.
 */
package ru.alneria.sdk.platform

data class HttpProxyOptions(val host: String, val port: Int = 0) {
	companion object {}
}
