package ru.alneria.sdk.geometry

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

/**
 * Base class for native geometries. Each property getter below is a native call made on every
 * access.
 */
public open class Geometry : NativeObject {
    public constructor(nativePtr: Long) : super(nativePtr = nativePtr)

    /**
     * Gets geometry type.
     */
    public val kind: GeometryKind
        get() = _kind()

    /**
     * Bounds of geometry.
     */
    public val bounds: GeoRect
        get() = _bounds()

    /**
     * Gets minimal bound point.
     */
    public val minPoint: GeoPoint
        get() = _minPoint()

    /**
     * Gets maximum bound point.
     */
    public val maxPoint: GeoPoint
        get() = _maxPoint()

    /**
     * Intersection check with another geometry.
     *
     * @param geometry Other geometry to check intersection.
     * @return True if geometries are intersected, otherwise - false.
     */
    public external fun intersects(geometry: Geometry): Boolean

    /**
     * Returns the native kind. The subclass, such as PointGeometry, follows GeometryKind as
     * defined on the native side.
     */
    private external fun _kind(): GeometryKind

    /**
     * Bounds come from native code each time. minPoint and maxPoint give the corners of the same
     * bounds.
     */
    private external fun _bounds(): GeoRect

    private external fun _minPoint(): GeoPoint

    private external fun _maxPoint(): GeoPoint

    public companion object
}
