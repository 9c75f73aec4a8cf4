package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * RouteLongAttribute for the elements of which the UInt type is used.
 */
class UIntRouteLongAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Returns a list with the attribute chunks over the route path between the `begin` and `end`
     */
    external fun entries(begin: RoutePoint, end: RoutePoint): List<UIntRouteLongEntry>
    /**
     * Returns the single chunk at the given point, unlike entries(begin, end), which returns all
     * chunks in the range.
     */
    external fun entry(point: RoutePoint): UIntRouteLongEntry

    /**
     * Each getter below calls native code on every read, so repeated reads of entries build a new
     * list each time; store the result when iterating.
     */
    private external fun _size(): Long
    private external fun _isEmpty(): Boolean
    private external fun _first(): UIntRouteLongEntry
    private external fun _last(): UIntRouteLongEntry
    private external fun _entries(): List<UIntRouteLongEntry>

    /**
     *  Long attribute size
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
    val first: UIntRouteLongEntry
    	get() = _first()

    /**
     *  The last chunk
     */
    val last: UIntRouteLongEntry
    	get() = _last()

    /**
     * All attribute chunks
     */
    val entries: List<UIntRouteLongEntry>
    	get() = _entries()

    /**
     * Kept empty so extension functions can be declared on the companion.
     */
    companion object
}
