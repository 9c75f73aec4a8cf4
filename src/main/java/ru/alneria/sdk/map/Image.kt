/*
 * Kotlin handle for a native image, addressed through its native pointer.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

public class Image(nativePtr: Long) : NativeObject(nativePtr) {
	public companion object
}
