/*
 * A Kotlin handle on a native object. remove runs natively and returns a future ActionResult.
 */
package ru.alneria.sdk.road_events

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

public class Remover internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    public external fun remove(): Future<ActionResult>
    
    public companion object 
}
