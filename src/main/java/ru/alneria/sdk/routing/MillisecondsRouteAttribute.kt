/*
 * Wraps a native sequence of duration entries along a route, reached through a pointer that only
 * this module can supply. Getters, lookups and duration calculations all forward to external
 * functions, so their results come from native code on every call.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject

class MillisecondsRouteAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    val size: Long
        get() = _size()

    val isEmpty: Boolean
        get() = _isEmpty()

    val first: MillisecondsRouteEntry
        get() = _first()

    val last: MillisecondsRouteEntry
        get() = _last()

    val entries: List<MillisecondsRouteEntry>
        get() = _entries()

    external fun entries(begin: RoutePoint, end: RoutePoint): List<MillisecondsRouteEntry>

    external fun findNearBackward(point: RoutePoint): MillisecondsRouteEntry

    external fun findNearForward(point: RoutePoint): MillisecondsRouteEntry

    external fun calculateDuration(routePoint: RoutePoint): Duration

    external fun calculateDuration(fromRoutePoint: RoutePoint, toRoutePoint: RoutePoint): Duration

    /**
     * Recomputed natively on each read rather than stored in the Kotlin object.
     */
    val duration: Duration
        get() = _duration()

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): MillisecondsRouteEntry

    private external fun _last(): MillisecondsRouteEntry

    private external fun _entries(): List<MillisecondsRouteEntry>

    private external fun _duration(): Duration

    companion object
}
