/*
 * Wraps a native compass model created for a map; clicks and bearing reads are forwarded to C++
 * through JNI, and bearingChannel lets views subscribe to bearing changes.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.Bearing

@Suppress("KotlinJniMissingFunction") // Functions declared in C++
class CompassControlModel(nativePtr: Long) : NativeObject(nativePtr) {
    private companion object {
        @JvmStatic
        external fun _constructor(map: Map): Long
    }

    external fun onClicked()

    private external fun _bearingChannel(): StatefulChannel<Bearing>

    constructor(map: Map) : this(_constructor(map))

    /**
     * Fetched anew from native code on each read.
     */
    val bearingChannel: StatefulChannel<Bearing>
        get() = _bearingChannel()

    private external fun _bearing(): Bearing

    @Suppress("unused")
    val bearing: Bearing
        get() = _bearing()
}
