/*
 * Native-backed event for the start of scaling. The constructor creates the native object and
 * wraps its pointer, and direction is read natively.
 */
package ru.alneria.sdk.map

class MapScalingBeginEvent(
    nativePtr: Long
) : Event(nativePtr) {
    val direction: MapScalingDirection
        get() = _direction()

    // MARK: C interop.

    private external fun _direction(): MapScalingDirection

    companion object {
        @JvmStatic private external fun _constructor(inDirection: MapScalingDirection): Long
    }

    constructor(inDirection: MapScalingDirection): this(_constructor(inDirection = inDirection))
}
