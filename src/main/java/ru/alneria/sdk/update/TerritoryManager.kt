package ru.alneria.sdk.update

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

/** @ingroup update advanced */
class TerritoryManager internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /** Returns territories channel that can be used to track territories changes.
        * Executed on the main thread.
        * @return communication channel.
    */
    val territoriesChannel: StatefulChannel<List<Territory>>
        get() = _territoriesChannel()

    /**
     * Each read of territoriesChannel asks native code for the channel again.
     */
    private external fun _territoriesChannel(): StatefulChannel<List<Territory>>

    /** Returns current list of territories.
        */
    val territories: List<Territory>
        get() = _territories()

    /**
     * Returns a snapshot; use territoriesChannel to follow later changes.
     */
    private external fun _territories(): List<Territory>

    /** Search for a map data package by specific point coordinates.
        * @param geoPoint - position in geographic coordinate system.
        * @return A list of packages containing the point.
    */
    external fun findByPoint(geoPoint: GeoPoint): List<Territory>

    /** Search for a map data package by specific area.
        * @param rect - rect in geographic coordinate system.
        * @return A list of packages intersecting with specified rect.
    */
    external fun findByRect(rect: GeoRect): List<Territory>

    /** Pause all updates */
    external fun pause(): Unit

    /** Resume all updates */
    external fun resume(): Unit

    /**
     * Empty companion lets extension functions be attached as static-like members.
     */
    companion object
}
