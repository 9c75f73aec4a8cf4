/*
 * Wraps a native object built from a Map. Each property getter calls into native code on every
 * access. The channels stream the enabled state and camera follow state, and onClicked forwards
 * presses.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

internal class MyLocationControlModel : NativeObject {
    val isEnabledChannel: StatefulChannel<Boolean>
        get() = _isEnabledChannel()
    private external fun _isEnabledChannel(): StatefulChannel<Boolean>

    val isEnabled: Boolean
        get() = _isEnabled()
    private external fun _isEnabled(): Boolean


    val followStateChannel: StatefulChannel<CameraFollowState>
        get() = _followStateChannel()
    private external fun _followStateChannel(): StatefulChannel<CameraFollowState>

    val followState: CameraFollowState
        get() = _followState()
    private external fun _followState(): CameraFollowState

    external fun onClicked()

    /**
     * Native code builds the object for the given map and returns a pointer, which goes to the
     * pointer constructor.
     */
    constructor(map: Map) : this(_constructor(map))

    constructor(nativePtr: Long) : super(nativePtr)

    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}
