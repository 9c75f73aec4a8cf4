/*
 * HTTP methods with explicit integer values, for example POST is 1, independent of declaration
 * order.
 */
package ru.alneria.sdk.platform

enum class HttpMethod(val value: Int) {
	GET(0),

	POST(1);

	companion object {}
}
