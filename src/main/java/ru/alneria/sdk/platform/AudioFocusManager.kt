/*
 * Requests and gives up Android audio focus around spoken navigation output. requestFocus turns
 * the current policy into a focus duration hint, asks AudioManager for focus with
 * navigation-guidance speech attributes and keeps the request; abandonFocus hands back that same
 * request. The playing flag makes the two calls alternate, and setAudioFocusPolicy only affects
 * the next requestFocus, since the hint is computed there. Every status other than granted is
 * logged, not thrown.
 */
package ru.alneria.sdk.platform

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import ru.alneria.sdk.Logger

internal class AudioFocusManager(applicationContext: Context) {
    private val audioManager: AudioManager =
        applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioFocusChangeListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
        }
    }
    /**
     * The hint chosen at the last requestFocus; abandonFocus reuses it, so it decides whether
     * focus is released even if the policy changed in between. Example: a request under IGNORE
     * stores null, and a later abandon under DUCK releases nothing.
     */
    private var audioFocusDurationHint: Int? = null

    /**
     * One of the AUDIO_FOCUS_POLICY_* codes, read only when focus is requested.
     */
    private var systemAudioPolicy: Int = AUDIO_FOCUS_POLICY_DUCK

    private var playing = false;
    /**
     * Kept so abandonAudioFocusRequest receives the same object that was passed to
     * requestAudioFocus; cleared after abandoning.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    fun requestFocus() {
        if (playing) {
            Logger.w("Redundant AudioFocusManager.requestFocus")
            return
        }
        // Set before the request, so a failed or policy-ignored request still counts as playing
        // and the next accepted call is abandonFocus.
        playing = true
        audioFocusDurationHint = makeAudioFocusDurationHint()
        audioFocusDurationHint?.let {
            if (hasAudioFocusRequestAPI) {
                val attributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                val request = AudioFocusRequest.Builder(it)
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .build()
                val requestStatus = audioManager.requestAudioFocus(request)
                checkError("requestAudioFocus", requestStatus)
                audioFocusRequest = request
            } else {
                @Suppress("DEPRECATION")
                val requestStatus = audioManager.requestAudioFocus(
                    audioFocusChangeListener,
                    audioFocusStreamType,
                    it,
                )
                checkError("requestAudioFocus", requestStatus)
            }
        }
    }

    fun abandonFocus() {
        if (!playing) {
            Logger.w("Redundant AudioFocusManager.abandonFocus")
            return
        }
        playing = false
        audioFocusDurationHint?.let {
            if (hasAudioFocusRequestAPI) {
                audioFocusRequest?.let { request ->
                    val abandonFocusStatus = audioManager.abandonAudioFocusRequest(request)
                    checkError(
                        "abandonAudioFocusRequest",
                        abandonFocusStatus
                    )
                    audioFocusRequest = null
                }
            } else {
                @Suppress("DEPRECATION")
                val abandonFocusStatus = audioManager.abandonAudioFocus(audioFocusChangeListener)
                checkError(
                    "abandonAudioFocus",
                    abandonFocusStatus
                )
            }
        }
    }

    fun setAudioFocusPolicy(policy: Int) {
        systemAudioPolicy = policy
    }

    private fun checkError(method: String, requestCode: Int) {
        when (requestCode) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                val errStr = "AUDIOFOCUS_REQUEST_FAILED"
                Logger.e("AudioFocusManager error: $method - $errStr")
            }
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                val errStr = "AUDIOFOCUS_REQUEST_DELAYED"
                Logger.e("AudioFocusManager error: $method - $errStr")
            }
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                // ok
            }
            else -> {
                val errStr = "<unknown>"
                Logger.e("AudioFocusManager error: $method - $errStr")
            }
        }
    }

    private fun makeAudioFocusDurationHint(): Int? {
        // MUTE asks for AUDIOFOCUS_GAIN_TRANSIENT, DUCK for the may-duck variant that lets other
        // audio keep playing at lower volume, and IGNORE or an unknown code gives null, which
        // makes requestFocus and abandonFocus skip AudioManager.
        return when (systemAudioPolicy) {
            AUDIO_FOCUS_POLICY_IGNORE -> null
            AUDIO_FOCUS_POLICY_MUTE -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            AUDIO_FOCUS_POLICY_DUCK -> AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK

            else -> {
                Logger.e("Unknown system sound policy value: $systemAudioPolicy")
                null
            }
        }
    }

    /**
     * These codes match the values of the AudioFocusPolicy enum: IGNORE 0, MUTE 1, DUCK 2.
     */
    companion object {
        // see `AudioSettings::AudioFocusPolicy`
        const val AUDIO_FOCUS_POLICY_IGNORE = 0
        const val AUDIO_FOCUS_POLICY_MUTE = 1
        const val AUDIO_FOCUS_POLICY_DUCK = 2

        private val audioFocusStreamType = AudioManager.STREAM_MUSIC
        private val hasAudioFocusRequestAPI = true
    }
}
