/*
 * Name and value are plain strings; data class equality compares both.
 */
package ru.alneria.sdk.platform

/** One HTTP header of a request or a response */
data class HttpHeader(val name: String, val value: String) {
	companion object
}
