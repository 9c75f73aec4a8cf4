/*
 * Wraps a native point geometry. Both value constructors pass their point to the matching native
 * _constructor overload and delegate the returned pointer to the pointer constructor.
 */
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint

public class PointGeometry : Geometry {
    public constructor(nativePtr: Long) : super(nativePtr = nativePtr)

    public constructor(point: GeoPoint) : this(nativePtr = _constructor(point))

    public constructor(point: GeoPointWithElevation) : this(nativePtr = _constructor(point))

    public val point: PointGeometryData
        get() = _point()

    private external fun _point(): PointGeometryData

    public companion object {
        /**
         * These overloads share one JVM name and differ only by parameter type.
         */
        @JvmName("_constructor")
        @JvmStatic
        private external fun _constructor(point: GeoPoint): Long

        @JvmName("_constructor")
        @JvmStatic
        private external fun _constructor(point: GeoPointWithElevation): Long
    }
}
