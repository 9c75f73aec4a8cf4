/*
 * Wraps native audio output settings; volume, mute and audioFocusPolicy each read and write the
 * native object directly through private external functions, with nothing stored or checked in
 * Kotlin.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/**
 * Audio settings for sdk audio output.
 * For instance: navigation notifications
 */
public class AudioSettings internal constructor(pointer: Long) : NativeObject(pointer) {
    public companion object

    public var volume: Int
        get() = _volume()
        set(value) = _setVolume(value)

    public var mute: Boolean
        get() = _mute()
        set(value) = _setMute(value)

    /**
     * Values are the AudioFocusPolicy enum, whose codes match the AUDIO_FOCUS_POLICY_* constants
     * of AudioFocusManager.
     */
    public var audioFocusPolicy: AudioFocusPolicy
        get() = _audioFocusPolicy()
        set(value) = _setAudioFocusPolicy(value)

    private external fun _volume(): Int
    private external fun _setVolume(volume: Int)
    private external fun _mute(): Boolean
    private external fun _setMute(mute: Boolean)
    private external fun _audioFocusPolicy(): AudioFocusPolicy
    private external fun _setAudioFocusPolicy(audioFocusPolicy: AudioFocusPolicy)
}
