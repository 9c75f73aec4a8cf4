/*
 * Kotlin handle over a native object, built by passing a pointer to NativeObject; every function
 * it declares is external and runs over JNI. The size, isEmpty, first, last and entries properties
 * have no backing fields, so each read calls its private external function again instead of
 * reusing a stored value.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class RouteExitSignRouteAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    external fun entries(begin: RoutePoint, end: RoutePoint): List<RouteExitSignRouteEntry>
    external fun findNearForward(point: RoutePoint): RouteExitSignRouteEntry
    external fun findNearBackward(point: RoutePoint): RouteExitSignRouteEntry
    val size: Long
        get() = _size()
    val isEmpty: Boolean
        get() = _isEmpty()
    val first: RouteExitSignRouteEntry
        get() = _first()
    val last: RouteExitSignRouteEntry
        get() = _last()
    val entries: List<RouteExitSignRouteEntry>
        get() = _entries()

    private external fun _size(): Long
    private external fun _isEmpty(): Boolean
    private external fun _first(): RouteExitSignRouteEntry
    private external fun _last(): RouteExitSignRouteEntry
    private external fun _entries(): List<RouteExitSignRouteEntry>

    companion object
}
