/*
 * Native-backed event for the start of a shift. The constructor creates the native object and
 * wraps its pointer, and direction is read natively.
 */
package ru.alneria.sdk.map

class MapShiftBeginEvent(
    nativePtr: Long
) : Event(nativePtr) {
    val direction: MapShiftDirection
        get() = _direction()

    // MARK: C interop.

    private external fun _direction(): MapShiftDirection

    companion object {
        @JvmStatic private external fun _constructor(inDirection: MapShiftDirection): Long
    }

    constructor(inDirection: MapShiftDirection): this(_constructor(inDirection = inDirection))
}
