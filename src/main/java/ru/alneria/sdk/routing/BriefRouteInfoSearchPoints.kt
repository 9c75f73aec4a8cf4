/*
 * Holds a route's start and finish search points together as one immutable data value.
 */
package ru.alneria.sdk.routing

data class BriefRouteInfoSearchPoints(
    val startPoint: RouteSearchPoint,
    val finishPoint: RouteSearchPoint
) {
    companion object
}
