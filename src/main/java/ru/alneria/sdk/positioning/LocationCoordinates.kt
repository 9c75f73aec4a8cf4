package ru.alneria.sdk.positioning

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Информация о местоположении.
 */
public data class LocationCoordinates(
    /**
     * Координаты текущего местоположения.
     */
    public val value: GeoPoint,

    /**
     * Точность местоположения в метрах
     */
    public val accuracy: Double,
) {

    /**
     * Empty companion lets extension functions be declared on the type itself.
     */
    public companion object
}
