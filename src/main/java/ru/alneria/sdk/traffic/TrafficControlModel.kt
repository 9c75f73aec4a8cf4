/*
 * Wraps the native model behind TrafficControl. It is built from a Map and exposes the current
 * TrafficControlState both as a snapshot and as a subscribable StatefulChannel. onClicked passes
 * the button press to native code.
 */
package ru.alneria.sdk.traffic

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.map.Map

public class TrafficControlModel(nativePtr: Long) : NativeObject(nativePtr) {
    public val stateChannel: StatefulChannel<TrafficControlState>
        get() {
            return _stateChannel()
        }

    public val state: TrafficControlState
        get() {
            return _state()
        }

    public constructor(map: Map) : this(_constructor(map))

    public external fun onClicked()

    private external fun _stateChannel(): StatefulChannel<TrafficControlState>
    private external fun _state(): TrafficControlState

    private companion object {
        @JvmStatic
        external fun _constructor(map: Map): Long
    }
}
