/*
 * Base event class that holds nothing beyond its native pointer.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

open class Event(nativePtr: Long) : NativeObject(nativePtr) {
    internal companion object
}
