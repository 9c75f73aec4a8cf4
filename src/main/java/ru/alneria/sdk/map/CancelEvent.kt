package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic

/**
 * Cancel event backed by a native object.
 */
class CancelEvent : Event {
    /**
     * Wraps an existing native handle; the pointer is passed unchanged to Event.
     */
    constructor(nativePtr: Long) : super(nativePtr)

    /**
     * Allocates a fresh native cancel event and wraps the returned handle.
     */
    constructor() : this(_constructor())

    companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
}
