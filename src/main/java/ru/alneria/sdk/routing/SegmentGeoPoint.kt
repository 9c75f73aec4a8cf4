package ru.alneria.sdk.routing

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Точка геометрии маршрута с углом между сегментом и направлением на север.
 */
public data class SegmentGeoPoint(
    /**
     * Точка геометрии на карте.
     */
    public val point: GeoPoint,
    /**
     * Угол между сегментом и направлением на север.
     */
    public val bearing: Bearing,
) {
    /**
     * Empty companion kept as an anchor for extension functions on SegmentGeoPoint.
     */
    public companion object
}
