/*
 * Groups a map with its renderer and surface provider as one value.
 */
package ru.alneria.sdk.androidauto

import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapRenderer
import ru.alneria.sdk.map.MapSurfaceProvider

data class MapContainer(
    val map: Map,
    val renderer: MapRenderer,
    val surfaceProvider: MapSurfaceProvider
)
