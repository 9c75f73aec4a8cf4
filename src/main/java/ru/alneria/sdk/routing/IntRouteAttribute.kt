/*
 * Wraps a native sequence of integer-valued route entries through a pointer that only this module
 * can supply. Getters forward to private external functions and the lookups are external, so every
 * read reaches native code.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class IntRouteAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    val size: Long
        get() = _size()

    val isEmpty: Boolean
        get() = _isEmpty()

    val first: IntRouteEntry
        get() = _first()

    val last: IntRouteEntry
        get() = _last()

    /**
     * Read through JNI each time, so store the list locally when iterating repeatedly.
     */
    val entries: List<IntRouteEntry>
        get() = _entries()

    external fun entries(begin: RoutePoint, end: RoutePoint): List<IntRouteEntry>

    external fun findNearBackward(point: RoutePoint): IntRouteEntry

    external fun findNearForward(point: RoutePoint): IntRouteEntry

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): IntRouteEntry

    private external fun _last(): IntRouteEntry

    private external fun _entries(): List<IntRouteEntry>

    companion object
}
