/*
 * Wraps a Long route index value, which defaults to 0.
 */
package ru.alneria.sdk.routing

data class RouteIndex(
    val value: Long = 0
) {
    companion object
}
