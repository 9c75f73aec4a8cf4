package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.routing.RoutePoint

/** Position of the lanes callout on the map. */
public data class LanesCalloutMapPosition(
    public val mapId: MapId,
    public val routePoint: RoutePoint,
    public val geoPoint: GeoPoint
) {
    /**
     * Empty companion that other code can extend.
     */
    public companion object
}
