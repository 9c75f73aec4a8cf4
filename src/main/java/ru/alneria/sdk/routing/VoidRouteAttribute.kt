package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Chunk-based attribute type without values
 */
class VoidRouteAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Returns a list with attribute chunks over the route path between the `begin` and `end`
     */
    external fun entries(begin: RoutePoint, end: RoutePoint): List<RoutePoint>

    /**
     *  Returns an adjacent route path point on forward
     */
    external fun findNearForward(point: RoutePoint): RoutePoint

    /**
     *  Returns an adjacent route path point on backward
     */
    external fun findNearBackward(point: RoutePoint): RoutePoint

    /**
     * As with the other attributes, each getter calls native code on every read, so store entries
     * in a local rather than reading it inside a loop.
     */
    private external fun _size(): Long
    private external fun _isEmpty(): Boolean
    private external fun _first(): RoutePoint
    private external fun _last(): RoutePoint
    /**
     * Chunks carry no value, so each entry is only the chunk's starting RoutePoint.
     */
    private external fun _entries(): List<RoutePoint>

    /**
     *  Attribute size
     */
    val size: Long
    	get() = _size()

    /**
     * Whether the attribute size is zero 
     */
    val isEmpty: Boolean
    	get() = _isEmpty()

    /**
     *  First chunk
     */
    val first: RoutePoint
    	get() = _first()

    /**
     *  Last chunk
     */
    val last: RoutePoint
    	get() = _last()

    /**
     * All attribute chunks
     */
    val entries: List<RoutePoint>
    	get() = _entries()

    /**
     * Kept empty so extension functions can be declared on the companion.
     */
    companion object
}
