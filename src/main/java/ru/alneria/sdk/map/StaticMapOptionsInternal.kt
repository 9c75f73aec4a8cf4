/*
 * Immutable bundle of size, ppi and camera position passed to the native generate call.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.ScreenSize

internal data class StaticMapOptionsInternal(val size: ScreenSize, val ppi: DevicePpi, val cameraPosition: CameraPosition) {
    companion object
}
