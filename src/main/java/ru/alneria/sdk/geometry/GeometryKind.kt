package ru.alneria.sdk.geometry

/**
 * Kinds of geometry.
 */
public enum class GeometryKind(public val value: Int) {
    /**
     * Point.
     */
    POINT(value = 0),

    /**
     * Polyline.
     */
    POLYLINE(value = 1),

    /**
     * Polygon.
     */
    POLYGON(value = 2),

    /**
     * Complex geometry.
     */
    COMPLEX(value = 3);

    /**
     * The values are fixed integers, 0 to 3, that match the native enum. Renumbering them would
     * break the mapping.
     */
    public companion object
}
