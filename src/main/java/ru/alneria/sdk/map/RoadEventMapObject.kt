/*
 * Wraps a natively implemented map object for a road event; id and event have no backing field, so
 * each read calls its matching external function.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.road_events.RoadEvent

/**
 * Map object representing road event
 */
public class RoadEventMapObject internal constructor(nativePtr: Long) : MapObject(nativePtr) {

    public val id: DgisObjectId
        get() = _id()

    public val event: RoadEvent
        get() = _event()

    private external fun _id(): DgisObjectId

    private external fun _event(): RoadEvent

    public companion object
}
