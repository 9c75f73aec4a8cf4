package ru.alneria.sdk.routing

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Area excluded from routing
 */
data class ExcludedArea(
    /**
     * Shape type of [points] (Point, Polyline, Polygon)
     */
    val type: ExcludedAreaType = ExcludedAreaType.POINT,

    /**
     * Severity of an excluded area
     */
    val severity: ExcludedAreaSeverity = ExcludedAreaSeverity.SOFT,

    /**
     * Extent of the area as a [RouteDistance]
     */
    val extent: RouteDistance,

    /**
     * Points of the area
     */
    val points: List<GeoPoint>
) {
    /**
     * The empty companion object lets extension functions be declared on ExcludedArea itself, for
     * example factory helpers placed elsewhere.
     */
    companion object
}
