package ru.alneria.sdk.routing

/**
 * Shape type of an [ExcludedArea]
 */
enum class ExcludedAreaType(val value: Int) {

    /**
     * Point
     */
    POINT(0),

    /**
     * Polyline
     */
    POLYLINE(1),

    /**
     * Polygon
     */
    POLYGON(2);

    /**
     * Each shape type maps to a fixed integer value, 0 to 2, and reordering the entries must not
     * change these numbers.
     */
    companion object
}
