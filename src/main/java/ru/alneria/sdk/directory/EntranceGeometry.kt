package ru.alneria.sdk.directory

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Геометрия входа
 */
data class EntranceGeometry(
    /**
     * Входы в здание
     */
    val entrancePoints: List<GeoPoint>,

    /**
     * Траектория движения к зданию
     */
    val entrancePolylines: List<List<GeoPoint>>,
) {
    /**
     * Empty companion kept for extensions. The polylines are separate paths, each a list of
     * points.
     */
    companion object
}
