/*
 * Gives the available voices from native code, both as a current snapshot list and as a
 * StatefulChannel for watching changes; every read calls native code.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

class VoiceManager(nativePtr: Long) : NativeObject(nativePtr) {
    val voicesChannel: StatefulChannel<List<Voice>>
        get() {
            return this._voicesChannel()
        }

    val voices: List<Voice>
        get() {
            return this._voices()
        }

    private external fun _voices(): List<Voice>

    private external fun _voicesChannel(): StatefulChannel<List<Voice>>

    companion object
}
