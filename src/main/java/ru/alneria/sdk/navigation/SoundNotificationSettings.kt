package ru.alneria.sdk.navigation

import java.util.EnumSet

/**
 * Класс для настройки и получения текущих параметров звукового оповещения.
 */
public class SoundNotificationSettings internal constructor(
    nativePtr: Long
) : ru.alneria.sdk.NativeObject(nativePtr) {
    /**
     * Варианты оповещения о разных типах событий рядом с пользователем.
     *
     * Механизм работы оповещения: представляет из себя набор флагов, который можно изменить, с помощью
     * методов [ru.alneria.sdk.navigation.SoundNotificationSettings].enabledSoundCategories и
     * [ru.alneria.sdk.navigation.SoundNotificationSettings].setEnabledSoundCategories(soundCategories: EnumSet)
     * Чтобы включить оповещение для категории нужно добавить ее флаг в набор([ru.alneria.sdk.navigation.SoundNotificationSettings].setEnabledSoundCategories).
     * Чтобы выключить оповещение для категории, нужно удалить ее флаг из набора.
     * Пример: включить оповещение для стационарных камер:
     * enabledSoundCategories.add(SoundCategory.CROSSROAD_CAMERAS)
     * Пример: выключить оповещение для стационарных камер:
     * enabledSoundCategories.remove(SoundCategory.CROSSROAD_CAMERAS)
     *
     * @see ru.alneria.sdk.navigation.SoundNotificationSettings
     */
    public var enabledSoundCategories: EnumSet<ru.alneria.sdk.navigation.SoundCategory>
        get() = _enabledSoundCategories()
        set(value) = _setEnabledSoundCategories(value)

    public companion object

    /**
     * Each read builds a set from native state, so adding to or removing from the returned EnumSet
     * alone does not change settings; assign the set back to apply it.
     */
    private external fun _enabledSoundCategories(): EnumSet<ru.alneria.sdk.navigation.SoundCategory>
    /**
     * The whole set replaces the enabled categories; an empty set turns off every category.
     */
    private external fun _setEnabledSoundCategories(soundCategories: EnumSet<ru.alneria.sdk.navigation.SoundCategory>): Unit
}
