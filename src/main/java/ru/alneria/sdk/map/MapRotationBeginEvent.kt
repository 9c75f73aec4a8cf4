/*
 * Native-backed event for the start of a rotation. The public constructor creates the native
 * object and wraps its pointer, and direction is read natively.
 */
package ru.alneria.sdk.map

class MapRotationBeginEvent(
    nativePtr: Long
) : Event(nativePtr) {
    val direction: MapRotationDirection
        get() = _direction()

    // MARK: C interop.

    private external fun _direction(): MapRotationDirection

    companion object {
        @JvmStatic private external fun _constructor(inDirection: MapRotationDirection): Long
    }

    constructor(inDirection: MapRotationDirection): this(_constructor(inDirection = inDirection))
}
