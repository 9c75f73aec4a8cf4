package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Event for direct control over a map in a single event.
 * Used for map movements like inertial scrolling or smooth scrolling.
 */
class DirectMapShiftEvent(nativePointer: Long) : InputEvent(nativePointer) {

    /** Creates the event of [shiftedPoint] shifted by [screenShift] */
    constructor(screenShift: ScreenShift, shiftedPoint: ScreenPoint, timestamp: Duration) : this(_constructor(screenShift, shiftedPoint, timestamp))

    /**
     * Companion sits before the getters, but it holds only the static native factory.
     */
    companion object {
        // The screen shift is stored before acceleration and the shifted point after it, so the
        // two may disagree.
        @JvmStatic
        private external fun _constructor(screenShift: ScreenShift, shiftedPoint: ScreenPoint, timestamp: Duration): Long
    }

    /**
     * Screen shifting describing the change of the coordinates of the point in the shift event before acceleration
     * was applied.
     */
    private external fun _screenShift(): ScreenShift
    /**
     * Screen shifting describing the change of the coordinates of the point in the shift event before acceleration
     * was applied.
     */
    val screenShift: ScreenShift
        get() = _screenShift()

    /**
     * Current point after applying acceleration to shift.
     */
    private external fun _shiftedPoint(): ScreenPoint
    /**
     * Current point after applying acceleration to shift.
     */
    val shiftedPoint: ScreenPoint
        get() = _shiftedPoint()

}
