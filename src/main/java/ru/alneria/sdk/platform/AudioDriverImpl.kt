/*
 * Implements AudioDriver by binding each of its four methods directly to native code acting on the
 * wrapped pointer; no Kotlin logic runs.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

internal class AudioDriverImpl internal constructor(pointer: Long) : NativeObject(pointer), AudioDriver {
    companion object;
    override external fun available(): Boolean
    override external fun setReader(audioStreamReader: AudioStreamReader)
    override external fun setAvailableCallback(availableCallback: AvailableCallback)
    override external fun play()
}
