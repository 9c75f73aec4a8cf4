package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Implementation of a [MapInputEvent] for direct scaling of the map.
 * Scaling is performed around a pre-specified point, which is set at the origin of this event
 * or changed in follow-up events by e.g. move events, or by setCameraPosition().
 * Scaling resets the height of the camera, which is controlled by zoom level.
 */
class DirectMapScalingEvent(nativePointer: Long) : InputEvent(nativePointer) {

    /** Create a new DirectMapScalingEvent. */
    constructor(zoomDelta: Float, timestamp: Duration, scalingCenter: ScreenPoint? = null) : this(_constructor(zoomDelta, timestamp, scalingCenter))

    /**
     * Scaling center. Can be null. In this case previously cached value will be used.
     * In case when no value was set before (Cached), null value will be returned.
     */
    private external fun _scalingCenter(): ScreenPoint?
    /**
     * Scaling center. Can be null. In this case previously cached value will be used.
     * In case when no value was set before (Cached), null value will be returned.
     */
    val scalingCenter: ScreenPoint?
        get() = _scalingCenter()

    /** Get zoom delta. */
    private external fun _zoomDelta(): Float
    /** Get zoom delta. */
    val zoomDelta: Float
        get() = _zoomDelta()

    /**
     * A null scaling center reuses the cached center; zoomDelta is a change added to the current
     * zoom, not a target level.
     */
    companion object {
        // Static native factory returning the pointer used by the primary constructor.
        @JvmStatic
        private external fun _constructor(zoomDelta: Float, timestamp: Duration, scalingCenter: ScreenPoint?): Long
    }
}
