/*
 * Native-backed event for the end of scaling. It carries no data.
 */
package ru.alneria.sdk.map

class MapScalingEndEvent(
    nativePtr: Long
) : Event(nativePtr) {

    // MARK: C interop.

    companion object {
        @JvmStatic private external fun _constructor(): Long
    }

    constructor(): this(_constructor())
}
