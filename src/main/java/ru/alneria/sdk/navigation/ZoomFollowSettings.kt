/*
 * Exposes the zoom-follow tuning of navigation as Kotlin properties over a native object. Each
 * property getter and setter calls a matching private external function on every access. Nothing
 * is cached on the Kotlin side, so a read after a write returns whatever the native side now
 * holds. No value is checked or converted here before it crosses to native code.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject

/**
 * The pointer addresses the native settings instance that all the external functions below act on;
 * the internal constructor means instances are created only from within the SDK module.
 */
class ZoomFollowSettings internal constructor(pointer: Long) : NativeObject(pointer) {
    /**
     * An empty companion, present so that companion extension functions can be declared for this
     * type.
     */
    companion object
    private external fun _getSpeedRangeToStyleZoomSequence(): List<SpeedRangeToStyleZoom>
    private external fun _setSpeedRangeToStyleZoomSequence(value: List<SpeedRangeToStyleZoom>)
    private external fun _getSpeedRangeToStyleZoomFreeRoamSequence(): List<SpeedRangeToStyleZoom>
    private external fun _setSpeedRangeToStyleZoomFreeRoamSequence(value: List<SpeedRangeToStyleZoom>)
    private external fun _getStyleZoomSpeedRangesAnimationDuration(): Duration
    private external fun _setStyleZoomSpeedRangesAnimationDuration(value: Duration)
    private external fun _getZoomInBeforeManeuverAnimationDuration(): Duration
    private external fun _setZoomInBeforeManeuverAnimationDuration(value: Duration)
    private external fun _getZoomOutAfterManeuverAnimationDuration(): Duration
    private external fun _setZoomOutAfterManeuverAnimationDuration(value: Duration)
    private external fun _getMinSpeedToConsiderInZoomInBeforeManeuverAnimation(): Double
    private external fun _setMinSpeedToConsiderInZoomInBeforeManeuverAnimation(value: Double)
    private external fun _getZoomInBeforeManeuverAnimationAcceleration(): Double
    private external fun _setZoomInBeforeManeuverAnimationAcceleration(value: Double)
    private external fun _getDistanceGapToManeuver(): ru.alneria.sdk.routing.RouteDistance
    private external fun _setDistanceGapToManeuver(value: ru.alneria.sdk.routing.RouteDistance)
    private external fun _getMinAnimationDuration(): Duration
    private external fun _setMinAnimationDuration(value: Duration)

    /**
     * Read and written as a whole list through one native call each way; there is no per-entry
     * setter here.
     */
    var speedRangeToStyleZoomSequence: List<SpeedRangeToStyleZoom>
        get() = _getSpeedRangeToStyleZoomSequence()
        set(value) { _setSpeedRangeToStyleZoomSequence(value) }
    /**
     * Same shape as speedRangeToStyleZoomSequence but stored through a separate pair of native
     * functions, so the two sequences are set independently.
     */
    var speedRangeToStyleZoomFreeRoamSequence: List<SpeedRangeToStyleZoom>
        get() = _getSpeedRangeToStyleZoomFreeRoamSequence()
        set(value) { _setSpeedRangeToStyleZoomFreeRoamSequence(value) }
    var styleZoomSpeedRangesAnimationDuration: Duration
        get() = _getStyleZoomSpeedRangesAnimationDuration()
        set(value) { _setStyleZoomSpeedRangesAnimationDuration(value) }
    var zoomInBeforeManeuverAnimationDuration: Duration
        get() = _getZoomInBeforeManeuverAnimationDuration()
        set(value) { _setZoomInBeforeManeuverAnimationDuration(value) }
    var zoomOutAfterManeuverAnimationDuration: Duration
        get() = _getZoomOutAfterManeuverAnimationDuration()
        set(value) { _setZoomOutAfterManeuverAnimationDuration(value) }
    /**
     * A plain Double with no unit attached in this code; the setter passes it on unchanged.
     */
    var minSpeedToConsiderInZoomInBeforeManeuverAnimation: Double
        get() = _getMinSpeedToConsiderInZoomInBeforeManeuverAnimation()
        set(value) { _setMinSpeedToConsiderInZoomInBeforeManeuverAnimation(value) }
    var zoomInBeforeManeuverAnimationAcceleration: Double
        get() = _getZoomInBeforeManeuverAnimationAcceleration()
        set(value) { _setZoomInBeforeManeuverAnimationAcceleration(value) }
    var distanceGapToManeuver: ru.alneria.sdk.routing.RouteDistance
        get() = _getDistanceGapToManeuver()
        set(value) { _setDistanceGapToManeuver(value) }
    var minAnimationDuration: Duration
        get() = _getMinAnimationDuration()
        set(value) { _setMinAnimationDuration(value) }
}
