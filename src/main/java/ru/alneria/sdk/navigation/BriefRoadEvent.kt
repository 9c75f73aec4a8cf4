package ru.alneria.sdk.navigation

import java.util.EnumSet
import ru.alneria.sdk.road_events.Lane
import ru.alneria.sdk.road_events.RoadEventType

/**
 * Lightweight information about the upcoming road events.
 * Contains information to represent road event image on a route picture.
 */
public data class BriefRoadEvent(
    /**
     * Unique identifier of road event
     */
    public val id: Long = 0,

    /**
     * Type of road event
     *
     * @see RoadEventType
     */
    public val eventType: RoadEventType = RoadEventType.OTHER,

    /**
     * Road event lanes.
     *
     * @see Lane
     */
    public val lanes: EnumSet<Lane>
) {
    /**
     * Empty companion object serves as an anchor for extension functions.
     */
    public companion object
}
