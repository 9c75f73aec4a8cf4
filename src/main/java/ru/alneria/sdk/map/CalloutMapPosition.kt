package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.routing.RoutePoint

/**
 * The position of the callout.
 */
data class CalloutMapPosition(
    /** Map where the callout is placed. */
    val mapId: MapId,

    /** Position of callout with precise coordinates. */
    val calloutPosition: GeoPoint?,

    /** Route point corresponding to that position in route geometry. */
    val routePoint: RoutePoint?
) {
    /**
     * Both the position and the route point may be null.
     */
    companion object
}
