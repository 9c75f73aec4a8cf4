/*
 * Native handle managing a map's drawing surface. It can be activated, given an offscreen surface,
 * resized, and destroyed either directly or through a Future.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize

open class MapSurfaceProviderBase(
    nativePtr: Long
) : NativeObject(nativePtr) {
    companion object {
        @JvmStatic external fun create(map: Map): MapSurfaceProviderBase
    }

    external fun setActive(active: Boolean)

    external fun id(): Long

    external fun setOffscreenSurface(size: ScreenSize)

    external fun resizeSurface(size: ScreenSize)

    external fun destroySurface()

    external fun destroySurfaceAsync(): Future<Boolean>
}
