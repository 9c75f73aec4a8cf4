/*
 * Exposes level-info entries placed along a route, held in native memory behind the pointer given
 * to NativeObject. Each property getter calls a private external function on every read, so
 * nothing is cached on the Kotlin side. Lookups by a single point or by a begin–end range also go
 * directly to native code.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

public class RouteLevelInfoRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    private external fun _first(): ru.alneria.sdk.routing.RouteLevelInfoRouteLongEntry

    private external fun _last(): ru.alneria.sdk.routing.RouteLevelInfoRouteLongEntry

    private external fun _entries(): List<ru.alneria.sdk.routing.RouteLevelInfoRouteLongEntry>

    public external fun entry(point: RoutePoint): RouteLevelInfoRouteLongEntry?

    public external fun entries(begin: RoutePoint, end: RoutePoint): List<RouteLevelInfoRouteLongEntry>

    public val size: Long
        get() = _size()

    public val isEmpty: Boolean
        get() = _isEmpty()

    public val first: RouteLevelInfoRouteLongEntry?
        get() = _first()

    public val last: RouteLevelInfoRouteLongEntry?
        get() = _last()

    /**
     * Builds a new list through native code on each access, so keep the result when it is used
     * more than once.
     */
    public val entries: List<RouteLevelInfoRouteLongEntry>
        get() = _entries()

    public companion object
}
