package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Route long attribute with float entries
 */
class FloatRouteLongAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /**
     * Count of entries
     */

    val size: Long
        get() = _size()

    /**
     * Returns `true` if there are no entries, otherwise `false`
     */

    val isEmpty: Boolean
        get() = _isEmpty()

    /**
     * First entry
     */

    val first: FloatRouteLongEntry
        get() = _first()

    /**
     * Last entry
     */

    val last: FloatRouteLongEntry
        get() = _last()

    /**
     * Entries
     */

    val entries: List<FloatRouteLongEntry>
        get() = _entries()

    /**
     * The size is returned as a Long, so callers indexing a Kotlin list must convert it and check
     * the range first.
     */
    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    /**
     * First and last are declared non-null even though the attribute can be empty. Check isEmpty
     * before reading them, because their behaviour on an empty attribute is decided in native
     * code.
     */
    private external fun _first(): FloatRouteLongEntry

    private external fun _last(): FloatRouteLongEntry

    /**
     * Each read of entries calls native code again and builds a new list, so repeated access
     * inside loops pays that cost every time.
     */
    private external fun _entries(): List<FloatRouteLongEntry>

    /**
     * Entries in section from [begin] to [end]
     */
    @JvmName("entries")
    external fun entries(begin: RoutePoint, end: RoutePoint): List<FloatRouteLongEntry>

    /**
     * Entry at [point]
     */
    @JvmName("entry")
    external fun entry(point: RoutePoint): FloatRouteLongEntry?

    companion object
}
