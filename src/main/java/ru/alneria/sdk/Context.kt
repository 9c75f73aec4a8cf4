package ru.alneria.sdk

/**
 * Only created internally from a native pointer.
 */
class Context internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    companion object
}
