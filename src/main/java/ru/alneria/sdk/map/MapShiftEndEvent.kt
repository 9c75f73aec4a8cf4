/*
 * Native-backed event for the end of a shift, with no data.
 */
package ru.alneria.sdk.map

class MapShiftEndEvent(
    nativePtr: Long
) : Event(nativePtr) {

    // MARK: C interop.

    companion object {
        @JvmStatic private external fun _constructor(): Long
    }

    constructor(): this(_constructor())
}
