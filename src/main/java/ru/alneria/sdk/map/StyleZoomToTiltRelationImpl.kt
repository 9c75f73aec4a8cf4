/*
 * Supplies the style-zoom-to-tilt mapping through a native call on the wrapped pointer.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

internal class StyleZoomToTiltRelationImpl internal constructor(nativePtr: NativePtr) : NativeObject(nativePtr), StyleZoomToTiltRelation {
    external override fun styleZoomToTilt(styleZoom: StyleZoom): Tilt

    companion object;
}
