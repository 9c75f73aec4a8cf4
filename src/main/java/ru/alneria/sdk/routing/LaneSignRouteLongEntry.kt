/*
 * Immutable record of a route point, span length and lane sign.
 */
package ru.alneria.sdk.routing

data class LaneSignRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: RouteLaneSign
) {
    companion object
}
