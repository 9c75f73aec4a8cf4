/*
 * Wraps a native sequence of lane sign entries, each carrying a distance along with its route
 * point. Unlike the other attributes it offers a single point lookup instead of forward and
 * backward searches, and all getters and lookups run in native code.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class LaneSignRouteLongAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    val size: Long
        get() = _size()

    val isEmpty: Boolean
        get() = _isEmpty()

    val first: LaneSignRouteLongEntry
        get() = _first()

    val last: LaneSignRouteLongEntry
        get() = _last()

    val entries: List<LaneSignRouteLongEntry>
        get() = _entries()

    external fun entries(begin: RoutePoint, end: RoutePoint): List<LaneSignRouteLongEntry>

    external fun entry(point: RoutePoint): LaneSignRouteLongEntry

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): LaneSignRouteLongEntry

    private external fun _last(): LaneSignRouteLongEntry

    private external fun _entries(): List<LaneSignRouteLongEntry>

    companion object
}
