/*
 * Pairs a RouteExitSign value with the RoutePoint it belongs to.
 */
package ru.alneria.sdk.routing

data class RouteExitSignRouteEntry(
    val point: RoutePoint,
    val value: RouteExitSign
) {
    companion object
}
