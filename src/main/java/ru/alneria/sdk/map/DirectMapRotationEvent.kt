package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.Bearing

/**
 * Implementation of a [MapInputEvent] for direct rotation of the map.
 * Rotation is performed around a pre-specified point, which is set at the origin of this event
 * or changed in follow-up events by e.g. move events, or by setCameraPosition().
 * Rotation resets the world up, and all directions in the world are defined relative to the up on the screen.
 */
class DirectMapRotationEvent(nativePointer: Long) : InputEvent(nativePointer) {

    /** Create a new DirectMapRotationEvent. */
    constructor(bearingDelta: Bearing, timestamp: Duration, rotationCenter: ScreenPoint? = null) : this(_constructor(bearingDelta, timestamp, rotationCenter))

    /** Get bearing delta. */
    private external fun _bearingDelta(): Bearing
    /** Get bearing delta. */
    val bearingDelta: Bearing
        get() = _bearingDelta()

    /**
     * Rotation center. Can be null. In this case previously cached value will be used.
     * In case when no value was set before (Cached), null value will be returned.
     */
    private external fun _rotationCenter(): ScreenPoint?
    /**
     * Rotation center. Can be null. In this case previously cached value will be used.
     * In case when no value was set before (Cached), null value will be returned.
     */
    val rotationCenter: ScreenPoint?
        get() = _rotationCenter()

    /**
     * A null rotation center keeps the previously cached center, so later events can rotate about
     * a point set earlier.
     */
    companion object {
        // Static native factory; bearingDelta is relative to the current bearing, not an absolute
        // heading.
        @JvmStatic
        private external fun _constructor(bearingDelta: Bearing, timestamp: Duration, rotationCenter: ScreenPoint?): Long
    }
}
