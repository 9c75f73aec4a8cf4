/*
 * Wraps a native tilt input event. The delta is read through a native call on every access, and
 * the event is created natively.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

class DirectMapTiltEvent : InputEvent {
    /**
     * Builds the native event from delta and timestamp, then hands the returned pointer to the
     * pointer constructor.
     */
    constructor(delta: Float, timestamp: Duration) : this(_constructor(delta, timestamp))
    constructor(nativePtr: Long) : super(nativePtr)

    val delta: Float
        get() = _delta()

    private external fun _delta(): Float

    companion object {
        @JvmStatic
        private external fun _constructor(
                delta: Float,
                timestamp: Duration,
        ): Long
    }
}
