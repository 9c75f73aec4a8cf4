/*
 * Exposes navigation state as pairs of properties: a StatefulChannel to subscribe to changes and a
 * plain getter for the current value. Each property is backed by a private native method that is
 * called on every read. Nothing is cached on the Kotlin side, so two reads of the same property
 * can return different values. The only call that passes data in the other direction is
 * betterRouteResponse.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.positioning.Location
import ru.alneria.sdk.routing.RoutePoint

/**
 * Wraps a native pointer supplied by the caller and has no constructor of its own. Instances come
 * from calls that return Model, such as NavigationManager.uiModel.
 */
class Model(nativePtr: Long) : NativeObject(nativePtr) {
    companion object {
    }

    /**
     * Each read calls _stateChannel again. NavigationView reads it once per link and keeps the
     * connection returned by connect until it unlinks.
     */
    val stateChannel: StatefulChannel<State>
        get() = _stateChannel()

    val state: State
        get() = _state()

    val locationChannel: StatefulChannel<Location>
        get() = _locationChannel()

    val location: Location
        get() = _location()

    val locationAvailableChannel: StatefulChannel<Boolean>
        get() = _locationAvailableChannel()

    val locationAvailable: Boolean
        get() = _locationAvailable()

    val routeChannel: StatefulChannel<RouteInfo>
        get() = _routeChannel()

    val route: RouteInfo
        get() = _route()

    val dynamicRouteInfoChannel: StatefulChannel<DynamicRouteInfo>
        get() = _dynamicRouteInfoChannel()

    val dynamicRouteInfo: DynamicRouteInfo
        get() = _dynamicRouteInfo()

    /**
     * Both the channel and the value are nullable. When routePosition is null, Model.duration also
     * returns null.
     */
    val routePositionChannel: StatefulChannel<RoutePoint?>
        get() = _routePositionChannel()

    val routePosition: RoutePoint?
        get() = _routePosition()

    val exceedingMaxSpeedLimitChannel: StatefulChannel<Boolean>
        get() = _exceedingMaxSpeedLimitChannel()

    val exceedingMaxSpeedLimit: Boolean
        get() = _exceedingMaxSpeedLimit()

    val betterRouteChannel: StatefulChannel<BetterRouteInfo>
        get() = _betterRouteChannel()

    val betterRoute: BetterRouteInfo
        get() = _betterRoute()

    private external fun _betterRoute(): BetterRouteInfo

    private external fun _betterRouteChannel(): StatefulChannel<BetterRouteInfo>

    private external fun _dynamicRouteInfo(): DynamicRouteInfo

    private external fun _dynamicRouteInfoChannel(): StatefulChannel<DynamicRouteInfo>

    private external fun _exceedingMaxSpeedLimit(): Boolean

    private external fun _exceedingMaxSpeedLimitChannel(): StatefulChannel<Boolean>

    private external fun _location(): Location

    private external fun _locationAvailable(): Boolean

    private external fun _locationAvailableChannel(): StatefulChannel<Boolean>

    private external fun _locationChannel(): StatefulChannel<Location>

    private external fun _route(): RouteInfo

    private external fun _routeChannel(): StatefulChannel<RouteInfo>

    private external fun _routePosition(): RoutePoint?

    private external fun _routePositionChannel(): StatefulChannel<RoutePoint?>

    private external fun _state(): State

    private external fun _stateChannel(): StatefulChannel<State>

    /**
     * Passes a BetterRouteResponse to native code. It is the only member here that sends data
     * instead of reading it.
     */
    external fun betterRouteResponse(response: BetterRouteResponse)
}
