package ru.alneria.sdk.map

/**
 * Implementation of a [MapInputEvent] for starting map direct control.
 * When this event is sent to map input manager, all animations, inertial movements, and so on
 * will break immediately. This event is not available for injection, it is intended
 * for notifying interested parties about disabling map auto-movement.
 */
class DirectMapControlBeginEvent(nativePointer: Long) : Event(nativePointer) {

    /** Create a new DirectMapControlBeginEvent. */
    constructor() : this(_constructor())

    /**
     * The native constructor returns the pointer handed to the primary constructor.
     */
    companion object {
        // JvmStatic keeps the native symbol static, matching the native signature.
        @JvmStatic
        private external fun _constructor(): Long
    }
}
