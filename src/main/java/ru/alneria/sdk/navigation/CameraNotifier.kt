package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Класс обновления прогресса для камеры.
 *
 * Сообщает о следующей камере на маршруте, позиции и о движении на маршруте.
 */
public class CameraNotifier(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Параметры для обновления прогресса.
     *
     * @param model - модель навигатора
     */
    public constructor(model: Model) : this(_constructor(model))

    /**
     * Стейтфул-канал, сообщающий о событиях обновления прогресса.
     */
    public val cameraProgressChannel: StatefulChannel<CameraProgressInfo>
        get() = _cameraProgressChannel()

    /**
     * Контейнер прогресса для камеры.
     */
    public val cameraProgress: CameraProgressInfo
        get() = _cameraProgress()

    /**
     * Each access to cameraProgressChannel asks native code for the channel rather than caching
     * it.
     */
    private external fun _cameraProgressChannel(): StatefulChannel<CameraProgressInfo>

    /**
     * Reads the current progress from native state on every call to the property.
     */
    private external fun _cameraProgress(): CameraProgressInfo

    public companion object {
        /**
         * Creates the native object bound to the given model and returns its pointer for the
         * primary constructor.
         */
        @JvmStatic
        private external fun _constructor(model: Model): Long
    }
}
