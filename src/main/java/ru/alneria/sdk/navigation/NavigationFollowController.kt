/*
 * Wraps native camera-follow settings. Every property read and write goes straight to a native
 * getter or setter, and no state is kept in Kotlin. setFollow passes its flag to native code.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.map.CameraBehaviour

class NavigationFollowController(nativePtr: Long) : NativeObject(nativePtr) {
	companion object {
	}

	var followReturnDelay: Duration
		get() = _followReturnDelay()
		set(value) {
			_setFollowReturnDelay(value)
		}

	var cameraBehaviour: CameraBehaviour
		get() = _cameraBehaviour()
		set(value) {
			_setCameraBehaviour(value)
		}

	private external fun _cameraBehaviour(): CameraBehaviour

	private external fun _followReturnDelay(): Duration

	private external fun _setCameraBehaviour(cameraBehaviour: CameraBehaviour)

	private external fun _setFollowReturnDelay(delay: Duration)

	external fun setFollow(follow: Boolean)
}
