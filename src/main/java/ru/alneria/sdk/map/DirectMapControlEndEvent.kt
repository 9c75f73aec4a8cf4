package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Implementation of a [MapInputEvent] for stopping map direct control.
 * When this event is sent to map input manager, all stopped animations, inertial movements, and so on
 * will be resumed immediately. This event cancels the effect of [DirectMapControlBeginEvent],
 * and it is also possible to use to cancel unwanted animation - inertial scrolling, smooth scrolling,
 * smooth zooming and so on.
 */
class DirectMapControlEndEvent(nativePointer: Long) : InputEvent(nativePointer) {

    /** Create a new DirectMapControlEndEvent. */
    constructor(timestamp: Duration) : this(_constructor(timestamp))

    /**
     * The timestamp passes into native construction; this is an InputEvent, unlike the begin
     * event, which is a plain Event.
     */
    companion object {
        // Static native factory returning the new object's pointer.
        @JvmStatic
        private external fun _constructor(timestamp: Duration): Long
    }
}
