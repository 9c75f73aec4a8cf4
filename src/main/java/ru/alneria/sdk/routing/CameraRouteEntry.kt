/*
 * Pairs a position on the route with its camera; CameraRouteAttribute returns these pairs from its
 * lookups.
 */
package ru.alneria.sdk.routing

data class CameraRouteEntry(
    val point: RoutePoint,
    val value: RouteCamera,
) {
    internal companion object
}
