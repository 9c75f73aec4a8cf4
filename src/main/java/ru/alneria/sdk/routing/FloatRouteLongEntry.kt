/*
 * Immutable record tying a route point and distance to a float value.
 */
package ru.alneria.sdk.routing

data class FloatRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: Float
) {
    companion object
}
