/*
 * Native handle wrapper with no Kotlin members beyond its pointer.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject

class NavigationVoice(nativePtr: Long) : NativeObject(nativePtr) {
	companion object {
	}
}
