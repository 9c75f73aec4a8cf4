package ru.alneria.sdk.navigation

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.routing.RouteDistance
import ru.alneria.sdk.routing.RouterType

/**
 * Describes settings for the alternative routes provider.
 */
class AlternativeRoutesProviderSettings (nativePtr: Long): NativeObject(nativePtr) {
    /**
     * Shows if a request for alternative routes is enabled.
     */
    var alternativeRoutesEnabled: Boolean
        get() = _alternativeRoutesEnabled()
        set(value) = _setAlternativeRoutesEnabled(value)

    /**
     * Shows if a request for the better route is enabled.
     */
    var betterRouteEnabled: Boolean
        get() = _betterRouteEnabled()
        set(value) = _setBetterRouteEnabled(value)

    /**
     * Delay before the request of the better route. The delay is necessary to avoid multiple requests in the queue.
     */
    var routeSearchDelay: Duration
        get() = _routeSearchDelay()
        set(value) = _setRouteSearchDelay(value)

    /**
     * The time threshold that forbids launching of a request for the better route.
     */
    var betterRouteTimeCostThreshold: Duration
        get() = _betterRouteTimeCostThreshold()
        set(value) = _setBetterRouteTimeCostThreshold(value)

    /**
     * The length threshold that forbids launching of a request for the better route.
     */
    var betterRouteLengthThreshold: RouteDistance
        get() = _betterRouteLengthThreshold()
        set(value) = _setBetterRouteLengthThreshold(value)

    /**
     * The router type on which the search for the better route is based.
     */
    var routerType: RouterType
        get() = _routerType()
        set(value) = _setRouterType(value)

    /**
     * Each property goes straight to native settings, so every read returns the current native
     * value and nothing is cached in Kotlin.
     */
    private external fun _alternativeRoutesEnabled(): Boolean
    private external fun _setAlternativeRoutesEnabled(enabled: Boolean)
    private external fun _betterRouteEnabled(): Boolean
    private external fun _setBetterRouteEnabled(enabled: Boolean)
    private external fun _routeSearchDelay(): Duration
    /**
     * Per its doc, this delay spaces out better-route requests so they do not pile up in the
     * queue.
     */
    private external fun _setRouteSearchDelay(delay: Duration)
    private external fun _betterRouteTimeCostThreshold(): Duration
    /**
     * Per the property docs, the time-cost threshold holds back the better-route request that
     * would otherwise be launched.
     */
    private external fun _setBetterRouteTimeCostThreshold(threshold: Duration)
    private external fun _betterRouteLengthThreshold(): RouteDistance
    /**
     * The length threshold likewise holds back the better-route request; it is a RouteDistance,
     * not a raw number.
     */
    private external fun _setBetterRouteLengthThreshold(threshold: RouteDistance)
    private external fun _routerType(): RouterType
    /**
     * The router type chooses which router is used when searching for the better route.
     */
    private external fun _setRouterType(routerType: RouterType)

    /**
     * The empty companion object lets callers add static-like extensions.
     */
    companion object {}
};
