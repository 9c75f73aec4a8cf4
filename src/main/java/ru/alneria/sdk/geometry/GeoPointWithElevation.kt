package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude

/**
 * Geo point with elevation in meters relative the relief.
 *
 * @property latitude    Latitude.
 * @property longitude   Longitude.
 * @property elevation   Object [Elevation].
 */
public data class GeoPointWithElevation(
    val latitude: Latitude,
    val longitude: Longitude,
    val elevation: Elevation = Elevation()
) {
    /**
     * If no elevation is given, it defaults to Elevation(), which is 0 meters.
     */
    public companion object
}
