/*
 * Camera details: the purposes it serves and an optional speed limit.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet

public data class RoadCameraInfo(
    val purposes: EnumSet<CameraPurpose>, 
    val speedLimit: Short?) {
    public companion object 
    
}
