/*
 * Immutable entry pairing a route point and length with a zone id.
 */
package ru.alneria.sdk.routing

data class TruckPassZoneIdRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: TruckPassZoneId,
) {
    companion object
}
