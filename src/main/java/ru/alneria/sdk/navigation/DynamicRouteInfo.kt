package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.RoadEventRouteAttribute
import ru.alneria.sdk.routing.Traffic

/**
 * Dynamic route information.
 *
 * @property roadEvents Road events that can influence on route;
 * see [RoadEventRouteAttribute].
 * @property traffic Info about traffic density on the route;
 * see [Traffic].
 */
public data class DynamicRouteInfo(
    val roadEvents: RoadEventRouteAttribute,
    val traffic: Traffic
) {
    /**
     * Empty companion so extension functions can be declared on the type.
     */
    public companion object
}
