package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.RouteCamera
import ru.alneria.sdk.routing.RoutePoint

/**
 * Контейнер информации для обновления прогресса камеры.
 */
public data class CameraProgressInfo(
    /**
     * Камера на маршруте.
     */
    public val camera: RouteCamera,

    /**
     * Позиция камеры.
     */
    public val position: RoutePoint,

    /**
     * Прогресс проезда камеры.
     */
    public val progress: Float = 0.0f
) {
    /**
     * Empty companion object serves as an anchor for extension functions.
     */
    public companion object
}
