/*
 * Surface provider obtained natively for a given Map that also accepts a surface together with its
 * size.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.ScreenSize

class MapSurfaceProvider(
    nativePtr: Long
) : MapSurfaceProviderBase(
    nativePtr
) {
    companion object {
        @JvmStatic external fun get(map: Map): MapSurfaceProvider
    }

    external fun setSurface(envAndSurface: Any, size: ScreenSize)
}
