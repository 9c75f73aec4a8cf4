/*
 * Wraps a native collection of geographic route entries through a pointer that only this module
 * can pass in, since the constructor is internal. Property getters forward to private external
 * functions, and the query methods are external themselves, so the data and all lookups stay on
 * the native side.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint

class GeoPointRouteAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Fetched through JNI on every read with no Kotlin caching, so keep it in a local variable
     * before looping.
     */
    val size: Long
        get() = _size()

    val isEmpty: Boolean
        get() = _isEmpty()

    val first: GeoPointRouteEntry
        get() = _first()

    val last: GeoPointRouteEntry
        get() = _last()

    val entries: List<GeoPointRouteEntry>
        get() = _entries()

    external fun entries(begin: RoutePoint, end: RoutePoint): List<GeoPointRouteEntry>

    external fun findNearBackward(point: RoutePoint): GeoPointRouteEntry

    external fun findNearForward(point: RoutePoint): GeoPointRouteEntry

    external fun calculateClosestPoint(point: GeoPoint): RoutePoint

    external fun calculateGeoPoint(routePoint: RoutePoint): SegmentGeoPoint

    val length: RouteDistance
        get() = _length()

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): GeoPointRouteEntry

    private external fun _last(): GeoPointRouteEntry

    private external fun _entries(): List<GeoPointRouteEntry>

    private external fun _length(): RouteDistance

    companion object
}
