/*
 * Immutable camera position passed to Camera.move; only point and zoom are required, and tilt and
 * bearing default to zero.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

data class CameraPosition internal constructor(
    /*
     * Местоположение камеры.
     */
    val point: GeoPoint,
    /*
     * Зум камеры.
     */
    val zoom: Zoom,
    /*
     * Наклон камеры.
     */
    val tilt: Tilt = Tilt(0.0f),
    /*
     * Поворот камеры.
     */
    val bearing: Bearing = Bearing(0.0)
) {
    companion object
}
