package ru.alneria.sdk.platform

/**
 * Audio focus policy
 */
public enum class AudioFocusPolicy(public val value: Int) {
    /**
     * Ignore
     */
    IGNORE(0),
    /**
     * Mute
     */
    MUTE(1),
    /**
     * Duck
     */
    DUCK(2);

    /**
     * Values match the AUDIO_FOCUS_POLICY_* constants in AudioFocusManager.
     */
    public companion object
}
