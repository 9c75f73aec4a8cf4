/*
 * Wraps a native multi-part geometry. The list constructor turns the geometries into a native
 * pointer via _constructor, and elements queries native code anew on each read.
 */
package ru.alneria.sdk.geometry

public class ComplexGeometry : Geometry {
    public constructor(nativePtr: Long) : super(nativePtr = nativePtr)

    public constructor(geometries: List<Geometry>) : this(nativePtr = _constructor(geometries))

    public val elements: List<Geometry>
        get() = _elements()

    private external fun _elements(): List<Geometry>

    public companion object {
        @JvmName("_constructor")
        @JvmStatic
        private external fun _constructor(geometries: List<Geometry>): Long
    }
}
