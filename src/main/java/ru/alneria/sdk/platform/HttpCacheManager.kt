/*
 * Wrapper over a native HTTP cache identified by nativePtr. Both size properties call through JNI
 * on every access, so no value is cached on the Kotlin side.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

class HttpCacheManager(nativePtr: Long) : NativeObject(nativePtr) {

	val currentSize: Long
		get() = _getCurrentSize()

	var maxSize: Long
		get() = _getMaxSize()
		set(value) = _setMaxSize(value)

	external fun clear()

	external private fun _getCurrentSize(): Long

	external private fun _getMaxSize(): Long

	external private fun _setMaxSize(size: Long)

	companion object {}
}
