package ru.alneria.sdk.navigation

import ru.alneria.sdk.map.StyleZoom
import ru.alneria.sdk.routing.RouteDistance

/**
 * Соответствие диапазона скоростей стилю камеры для отображения маршрута.
 * @property range - диапазон скоростей
 * @property minDistanceToManeuver - минимальное расстояние до маневра.
 * @property maxDistanceToManeuver - максимальное расстояние до маневра.
 * @property styleZoom - стиль камеры для отображения маршрута.
 */
data class SpeedRangeToStyleZoom(
        public val range: SpeedRange,
        public val minDistanceToManeuver: RouteDistance,
        public val maxDistanceToManeuver: RouteDistance,
        public val styleZoom: StyleZoom
) {
    /**
     * Empty companion object, kept so extension functions can be declared on
     * SpeedRangeToStyleZoom.Companion; the data class itself holds no logic.
     */
    companion object
}
