package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.RoutePoint
import ru.alneria.sdk.routing.TrafficRoute

/**
 * Struct with information about the better route.
 */
data class BetterRouteInfo(
    /**
     * Traffic route that leads to the similar endpoint as an active route.
     */
    val trafficRoute: TrafficRoute,

    /**
     * Intersection point between a new route and an active route.
     */
    val startPoint: RoutePoint
) {
    /**
     * The empty companion object allows extensions. Equality covers both the route and the start
     * point.
     */
    companion object {}
};
