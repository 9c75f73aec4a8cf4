/*
 * A read-only view of a natively held road event. Each property getter calls a private external
 * function on every access, so nothing is cached on the Kotlin side, and a caller reading a value
 * often may keep it in a local. photos is the only member that returns a future. availableActions
 * and remover hand out further native-backed objects that act on the event, such as the Remover
 * used by RemoveRoadEventActionButtonModel.
 */
package ru.alneria.sdk.road_events

import java.util.EnumSet

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.coordinates.GeoPoint

public class RoadEvent internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    public val type: RoadEventType
        get() = _type()
    
    public val name: String
        get() = _name()
    
    public val author: AuthorInfo
        get() = _author()
    
    public val timestamp: TimePoint
        get() = _timestamp()
    
    public val location: GeoPoint
        get() = _location()
    
    public val description: String
        get() = _description()
    
    public val cameraInfo: RoadCameraInfo
        get() = _cameraInfo()
    
    public val schedule: Schedule
        get() = _schedule()
    
    public val lanes: EnumSet<Lane>
        get() = _lanes()
    
    public val availableActions: List<RoadEventAction>
        get() = _availableActions()
    
    public val remover: Remover
        get() = _remover()
    
    private external fun _author(): AuthorInfo
    
    private external fun _availableActions(): List<RoadEventAction>
    
    private external fun _cameraInfo(): RoadCameraInfo
    
    private external fun _description(): String
    
    private external fun _lanes(): EnumSet<Lane>
    
    private external fun _location(): GeoPoint
    
    private external fun _name(): String
    
    private external fun _remover(): Remover
    
    private external fun _schedule(): Schedule
    
    private external fun _timestamp(): TimePoint
    
    private external fun _type(): RoadEventType
    
    public external fun photos(): Future<List<RoadEventPhoto>>
    
    public companion object 
}
