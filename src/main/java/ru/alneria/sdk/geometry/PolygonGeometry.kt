/*
 * Wraps a native polygon described by contours, each a list of GeoPoints. The list constructor
 * builds it via native _constructor, and contours re-reads them from native code on each access.
 */
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint

public class PolygonGeometry : Geometry {
    public constructor(nativePtr: Long) : super(nativePtr = nativePtr)

    public constructor(contours: List<List<GeoPoint>>) : this(nativePtr = _constructor(contours))

    public val contours: List<List<GeoPoint>>
        get() = _contours()

    private external fun _contours(): List<List<GeoPoint>>

    public companion object {
        @JvmName("_constructor")
        @JvmStatic
        private external fun _constructor(contours: List<List<GeoPoint>>): Long
    }
}
