package ru.alneria.sdk.routing

/**
 * Тип дороги.
 */
data class RoadTypeRouteLongEntry(
    /**
     * Точка маршрута.
     */
    val point: RoutePoint,
    /**
     * @see [RouteDistance]
     */
    val length: RouteDistance,
    /**
     * @see [RoadType]
     */
    val value: RoadType,
) {
    /**
     * The empty companion object exists so callers can attach extension functions to the type
     * itself.
     */
    companion object
}
