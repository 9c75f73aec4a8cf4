package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/**
 * Источник на карте, отображающий местоположение устройства.
 */
class MyLocationMapObjectSource
/**
 * The primary constructor adopts an existing native handle; the public constructor below builds
 * one from settings.
 */
internal constructor(nativePtr: Long) : Source(nativePtr) {

    /**
     * Создание источника размещения маркера отслеживания местоположения
     * @param context - контекст приложения
     * @param controllerSettings - параметры контроллера местоположения
     * @param markerType - тип маркера для отображения информации о текущем местоположении
     */
    constructor(
        context: Context,
        controllerSettings: MyLocationControllerSettings = MyLocationControllerSettings(),
        markerType: MyLocationMapObjectMarkerType = MyLocationMapObjectMarkerType.MODEL
    ) : this(_constructor(context, controllerSettings, markerType))

    /** Локация пользователя */
    val item: MyLocationMapObject
        get() = _item()

    // The native factory returns the handle that the public constructor hands to the primary
    // constructor.
    companion object {
        @JvmStatic
        private external fun _constructor(
            context: Context,
            controllerSettings: MyLocationControllerSettings,
            markerType: MyLocationMapObjectMarkerType
        ): Long
    }

    // Each read of item calls into native code, so callers wanting a stable reference should keep
    // the returned object.
    private external fun _item(): MyLocationMapObject
}
