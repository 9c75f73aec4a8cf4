package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.routing.TrafficRoute

/**
 * Describes a tool to manage current and alternative routes.
 */
class AlternativeRouteSelector(nativePtr: Long): NativeObject(nativePtr) {
    /**
     * Set [TrafficRoute] as a current route.
     *
     * @param trafficRoute Instance of the traffic route.
     */
    external fun selectAlternativeRoute(trafficRoute: TrafficRoute)

    /**
     * The empty companion object is a place for extension functions; the instance is only ever
     * built from a native pointer.
     */
    companion object
}
