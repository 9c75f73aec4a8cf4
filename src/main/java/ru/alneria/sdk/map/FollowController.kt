/*
 * Base follow controller that holds nothing beyond its native pointer.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

open class FollowController(nativePtr: Long) : NativeObject(nativePtr) {
    internal companion object
}
