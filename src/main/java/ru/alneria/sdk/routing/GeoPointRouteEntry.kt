/*
 * Immutable pairing of a route point with a geographic coordinate.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.coordinates.GeoPoint

data class GeoPointRouteEntry(
    val point: RoutePoint,
    val value: GeoPoint
) {
    companion object
}
