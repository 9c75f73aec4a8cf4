package ru.alneria.sdk

/**
 * Base of the callback objects that native code creates; nativeId names the native object that
 * their calls are sent back to.
 */
open class NativeProxy(private val nativeId: Long)
