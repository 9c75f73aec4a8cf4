/*
 * A native-backed action on a road event. info returns a one-time snapshot of its state, while
 * infoChannel is a stateful channel of the same type for following changes. set and reset run
 * natively and report their outcome through a future ActionResult.
 */
package ru.alneria.sdk.road_events

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

public class RoadEventAction internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    public val type: RoadEventActionType
        get() = _type()
    
    public val name: String
        get() = _name()
    
    public val infoChannel: StatefulChannel<RoadEventActionInfo>
        get() = _infoChannel()
    
    public val info: RoadEventActionInfo
        get() = _info()
    
    private external fun _info(): RoadEventActionInfo
    
    private external fun _infoChannel(): StatefulChannel<RoadEventActionInfo>
    
    private external fun _name(): String
    
    private external fun _type(): RoadEventActionType
    
    public external fun reset(): Future<ActionResult>
    
    public external fun set(): Future<ActionResult>
    
    public companion object 
}
