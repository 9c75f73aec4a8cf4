/*
 * Reads a native route attribute of truck pass zone ids. Public members delegate to private
 * external functions on the pointer held by NativeObject, so all entry data comes from native code
 * on each call.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class TruckPassZoneIdRouteLongAttribute(
    nativePtr: Long,
) : NativeObject(nativePtr) {
    fun getSize(): Long = _size()
    fun isEmpty(): Boolean = _isEmpty()
    fun getFirst(): TruckPassZoneIdRouteLongEntry = _first()
    fun getLast(): TruckPassZoneIdRouteLongEntry = _last()
    /**
     * Unlike the sibling attributes, this is a function rather than a property, and each call goes
     * to native code.
     */
    fun getEntries(): List<TruckPassZoneIdRouteLongEntry> = _entries()

    /**
     * The result is nullable, so callers must handle a point that has no entry.
     */
    external fun entry(point: RoutePoint): TruckPassZoneIdRouteLongEntry?

    external fun entries(begin: RoutePoint, end: RoutePoint): List<TruckPassZoneIdRouteLongEntry>

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): TruckPassZoneIdRouteLongEntry

    private external fun _last(): TruckPassZoneIdRouteLongEntry

    private external fun _entries(): List<TruckPassZoneIdRouteLongEntry>

    companion object
}
