package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/** Base class for input events. */
public open class InputEvent(nativePtr: Long) : Event(nativePtr) {

    /** Time of the event. */
    public val timestamp: Duration
        get() = _timestamp()

    /**
     * Read from native code on every access of timestamp.
     */
    private external fun _timestamp(): Duration

    public companion object
}
