package ru.alneria.sdk.positioning

import ru.alneria.sdk.Duration

/**
 * Местоположение и скорость пользователя.
 */
public data class Location(
    /**
     * Текущее местоположение пользователя.
     */
    public val coordinates: LocationCoordinates,

    /**
     * Высота над уровнем моря. `null` - недоступна
     */
    public val altitude: LocationFuzzyDouble?,

    /**
     * Направление движения на местности. `null` - недоступно
     */
    public val course: LocationCourse?,

    /**
     * Текущая скорость на местности. `null` - недоступна
     */
    public val groundSpeed: LocationFuzzyDouble?,

    /**
     * Источник информации о местоположении и скорости пользователя
     */
    public val source: String,

    /**
     * Время сбора информации
     */
    public val timestamp: Duration,
) {

    /**
     * Empty companion lets extension functions be declared on the type itself.
     */
    public companion object
}
