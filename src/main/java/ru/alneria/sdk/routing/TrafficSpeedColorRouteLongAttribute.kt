/*
 * Exposes a native route attribute of TrafficSpeedColor entries. Each public getter forwards to a
 * private external function, so the data stays on the native side behind the pointer passed to
 * NativeObject.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class TrafficSpeedColorRouteLongAttribute(
    nativePtr: Long,
) : NativeObject(nativePtr) {
    fun getSize(): Long = _size()
    fun isEmpty(): Boolean = _isEmpty()
    fun getFirst(): TrafficSpeedColorRouteLongEntry = _first()
    fun getLast(): TrafficSpeedColorRouteLongEntry = _last()
    /**
     * Each read makes a new native call, with no caching on the Kotlin side.
     */
    val entries: List<TrafficSpeedColorRouteLongEntry> get() = _entries()

    /**
     * The result is nullable, so callers must handle a point that has no entry.
     */
    external fun entry(point: RoutePoint): TrafficSpeedColorRouteLongEntry?

    external fun entries(begin: RoutePoint, end: RoutePoint): List<TrafficSpeedColorRouteLongEntry>

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): TrafficSpeedColorRouteLongEntry

    private external fun _last(): TrafficSpeedColorRouteLongEntry

    private external fun _entries(): List<TrafficSpeedColorRouteLongEntry>

    companion object
}
