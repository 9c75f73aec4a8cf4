/*
 * Wraps a native polyline over an ordered list of GeoPoints. The list constructor obtains a native
 * pointer via _constructor, and points fetches the list from native code on each read.
 */
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint

public class PolylineGeometry : Geometry {
    public constructor(nativePtr: Long) : super(nativePtr = nativePtr)

    public constructor(points: List<GeoPoint>) : this(nativePtr = _constructor(points))

    public val points: List<GeoPoint>
        get() = _points()

    private external fun _points(): List<GeoPoint>

    public companion object {
        @JvmName("_constructor")
        @JvmStatic
        private external fun _constructor(points: List<GeoPoint>): Long
    }
}
