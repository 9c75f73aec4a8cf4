/*
 * Wraps a native sequence of route instruction entries behind a pointer that only this module can
 * supply. Each property delegates to a private external function, and the range and lookup methods
 * are external, so no entry data is held on the Kotlin side.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

class InstructionRouteAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    val size: Long
        get() = _size()

    val isEmpty: Boolean
        get() = _isEmpty()

    val first: InstructionRouteEntry
        get() = _first()

    val last: InstructionRouteEntry
        get() = _last()

    /**
     * A new native call runs on each access, so reading this twice makes two calls.
     */
    val entries: List<InstructionRouteEntry>
        get() = _entries()

    external fun entries(begin: RoutePoint, end: RoutePoint): List<InstructionRouteEntry>

    external fun findNearBackward(point: RoutePoint): InstructionRouteEntry

    external fun findNearForward(point: RoutePoint): InstructionRouteEntry

    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): InstructionRouteEntry

    private external fun _last(): InstructionRouteEntry

    private external fun _entries(): List<InstructionRouteEntry>

    companion object
}
