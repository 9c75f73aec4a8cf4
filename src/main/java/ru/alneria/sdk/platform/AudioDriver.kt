/*
 * Uses a pull model: the driver reads samples from the reader it is given, not from data pushed to
 * it.
 */
package ru.alneria.sdk.platform

/** Plays the SDK's sound: it pulls the samples from the reader and reports when it can play. */
interface AudioDriver {
    fun available(): Boolean

    fun setReader(audioStreamReader: AudioStreamReader)

    fun setAvailableCallback(availableCallback: AvailableCallback)

    fun play()
}
