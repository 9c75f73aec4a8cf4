/*
 * Declares geodesy operations implemented in native code: each function hands its arguments to a
 * native function and returns the native result, so nothing is computed in Kotlin. The overloads
 * share names and differ only in whether they take a second rectangle or a point.
 */
package ru.alneria.sdk.coordinates

/**
 * Native geodesy: validity, rectangles, and bearing, distance and moves along a great circle.
 */
object CoordinatesGlobal {
    @JvmStatic
    external fun `$isValid`(point: GeoPoint): Boolean

    @JvmStatic
    external fun `$isValid`(rect: GeoRect): Boolean

    /**
     * Two overloaded natives with one name; JNI tells them apart by their argument signatures.
     */
    @JvmStatic
    external fun `$contains`(rect1: GeoRect, rect2: GeoRect): Boolean

    @JvmStatic
    external fun `$contains`(rect: GeoRect, point: GeoPoint): Boolean

    /**
     * Both $expand forms return a new GeoRect and leave their arguments as they are.
     */
    @JvmStatic
    external fun `$expand`(rect1: GeoRect, rect2: GeoRect): GeoRect

    @JvmStatic
    external fun `$expand`(rect: GeoRect, point: GeoPoint): GeoRect

    @JvmStatic
    external fun `$isDegenerate`(rect: GeoRect): Boolean

    @JvmStatic
    external fun `$intersects`(rect1: GeoRect, rect2: GeoRect): Boolean

    /** Bearing from the first point to the second, clockwise from north. */
    @JvmStatic
    external fun `$calculateBearing`(point1: GeoPoint, point2: GeoPoint): Bearing

    /** Great-circle distance in meters. */
    @JvmStatic
    external fun `$calculateDistance`(point1: GeoPoint, point2: GeoPoint): Double

    /** The point reached by moving [meter] meters along [bearing]. */
    @JvmStatic
    external fun `$move`(point: GeoPoint, bearing: Bearing, meter: Float): GeoPoint
}
