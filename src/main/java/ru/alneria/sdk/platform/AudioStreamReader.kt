/*
 * Native audio source; read returns samples from native code as a Short list.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/**
 * Reader for audio data
 */
public class AudioStreamReader internal constructor(pointer: Long) : NativeObject(pointer) {
    public companion object
    public external fun read(): List<Short>
}
