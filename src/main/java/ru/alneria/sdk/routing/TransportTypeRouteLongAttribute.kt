/*
 * Gives read access to a native route attribute that holds TransportType entries along a route.
 * The public members are thin wrappers over JNI calls on the object held by NativeObject, and
 * nothing is stored in Kotlin.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class TransportTypeRouteLongAttribute(
    nativePtr: Long,
) : NativeObject(nativePtr) {
    fun getSize(): Long = _size()
    fun isEmpty(): Boolean = _isEmpty()
    fun getFirst(): TransportTypeRouteLongEntry = _first()
    fun getLast(): TransportTypeRouteLongEntry = _last()
    /**
     * Each access makes a new native call, so cache the list if you read it repeatedly.
     */
    val entries: List<TransportTypeRouteLongEntry> get() = _entries()

    /**
     * The result is nullable, so callers must handle a point that has no entry.
     */
    external fun entry(point: RoutePoint): TransportTypeRouteLongEntry?

    external fun entries(begin: RoutePoint, end: RoutePoint): List<TransportTypeRouteLongEntry>

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): TransportTypeRouteLongEntry

    private external fun _last(): TransportTypeRouteLongEntry

    private external fun _entries(): List<TransportTypeRouteLongEntry>

    companion object
}
