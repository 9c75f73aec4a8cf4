/*
 * Creates road events of each kind through native code: every create method takes a location and a
 * description, some also a set of lanes, and returns a Future that later yields an AddEventResult.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet
import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint

class RoadEventManager : NativeObject {
    constructor(nativePtr: Long) : super(nativePtr)

    /**
     * Asks the native side for a new manager bound to the context, then hands the returned pointer
     * to the pointer constructor.
     */
    constructor(context: Context) : this(_constructor(context))

    external fun createAccident(
        location: GeoPoint,
        lanes: EnumSet<Lane>,
        description: String
    ): Future<AddEventResult>

    external fun createCamera(location: GeoPoint, description: String): Future<AddEventResult>

    external fun createComment(location: GeoPoint, description: String): Future<AddEventResult>

    external fun createOther(
        location: GeoPoint,
        lanes: EnumSet<Lane>,
        description: String
    ): Future<AddEventResult>

    external fun createRoadRestriction(
        location: GeoPoint,
        description: String
    ): Future<AddEventResult>

    external fun createRoadWorks(
        location: GeoPoint,
        lanes: EnumSet<Lane>,
        description: String
    ): Future<AddEventResult>

    companion object {
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }
}
