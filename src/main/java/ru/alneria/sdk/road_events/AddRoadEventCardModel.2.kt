package ru.alneria.sdk.road_events

import java.util.EnumSet

import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Exhaustive when over RoadEventType: adding an enum value fails compilation here until it is
 * mapped. Only accident, road works and other events pass lanes; the rest drop them.
 */
private fun RoadEventManager.sendEvent(
        type: RoadEventType,
        location: GeoPoint,
        lanes: EnumSet<Lane>,
        description: String
): Future<AddEventResult> = when (type) {
    RoadEventType.ACCIDENT -> createAccident(location, lanes, description)
    RoadEventType.ROAD_WORKS -> createRoadWorks(location, lanes, description)
    RoadEventType.CAMERA -> createCamera(location, description)
    RoadEventType.COMMENT -> createComment(location, description)
    RoadEventType.ROAD_RESTRICTION -> createRoadRestriction(location, description)
    RoadEventType.OTHER -> createOther(location, lanes, description)
}
