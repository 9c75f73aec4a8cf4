package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.Bearing

/**
 * Параметры контроллера моего местоположения.
 *
 * Возможность настройки:
 * - [bearingSource] источник получения направления
 * - [animationDuration] интервал анимации
 * - [coordinatesThreshold] порог предотвращения перерисовок
 * - [bearingThreshold] сглаживание угла поворота стрелки
 *
 */
data class MyLocationControllerSettings(
    /**
     * Источник получения направления
     */
    val bearingSource: BearingSource? = BearingSource.AUTO,

    /**
     * Продолжительность анимации изменения координат маркера.
     */
    val animationDuration: Duration = Duration.ofMilliseconds(1000),

    /**
     * Пороговое значение, при котором не происходит перерисовки маркера на карте
     */
    val coordinatesThreshold: Meter = Meter(0.1f),

    /**
     * Пороговое значение, при котором не происходит перерисовки маркера на карте
     */
    val bearingThreshold: Bearing = Bearing(1.0)
) {
    /**
     * Empty companion object lets callers attach extension functions to the type; the defaults
     * above apply to any field left unnamed.
     */
    companion object
}
