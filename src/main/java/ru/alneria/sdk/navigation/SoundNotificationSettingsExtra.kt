/*
 * Adds notification volume and mute properties to SoundNotificationSettings. Each access fetches
 * the platform audio settings again; if none are returned, reads give 100 and false and writes do
 * nothing.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.DGis
import ru.alneria.sdk.platform.AudioSettings
import ru.alneria.sdk.platform.PlatformGlobal

/**
 * Громкость уведомлений
 */
public var SoundNotificationSettings.notificationVolume: Int
    get() {
        return getAudioDriverSettings()?.volume ?: 100
    }
    set(value) {
        getAudioDriverSettings()?.let {
            it.volume = value
        }
    }

/**
 * Отключение звука
 */
public var SoundNotificationSettings.mute: Boolean
    get() {
        return getAudioDriverSettings()?.mute ?: false
    }
    set(value) {
        getAudioDriverSettings()?.let {
            it.mute = value
        }
    }

private fun getAudioDriverSettings(): AudioSettings? {
    return PlatformGlobal.getAudioSettings(DGis.context())
}
