package ru.alneria.sdk.geometry

import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.CoordinatesGlobal
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude
import ru.alneria.sdk.coordinates.withElevation

/**
 * Creates object [GeoPointWithElevation] with elevation.
 *
 * @param   latitude    Latitude.
 * @param   longitude   Longitude.
 * @param   elevation   Elevation in meters relative the relief.
 * @return              Object [GeoPointWithElevation].
 */
@JvmSynthetic
public fun GeoPointWithElevation(latitude: Double, longitude: Double, elevation: Elevation = Elevation()): GeoPointWithElevation {
    // Wraps the raw degrees in Latitude and Longitude. For example, (55.75, 37.62) gives a point
    // at 0 m elevation.
    return GeoPointWithElevation(latitude = Latitude(latitude), longitude = Longitude(longitude), elevation)
}

/**
 * Creates object [GeoPointWithElevation] with elevation.
 *
 * @param   point       Object [GeoPoint].
 * @param   elevation   Elevation in meters relative the relief.
 * @return              Object [GeoPointWithElevation].
 */
@JvmSynthetic
public fun GeoPointWithElevation(point: GeoPoint, elevation: Elevation = Elevation()): GeoPointWithElevation {
    // Copies only the coordinates of point and attaches elevation on top of them.
    return GeoPointWithElevation(latitude = point.latitude, longitude = point.longitude, elevation)
}

/**
 * Returns object [GeoPoint]
 *
 * @return  Object [GeoPoint]
 */
@get:JvmSynthetic
public val GeoPointWithElevation.point: GeoPoint
    get() = GeoPoint(latitude, longitude)

/**
 * Calculates bearing from this point to the specified point in degrees.
 *
 * Bearing — is a terrain angle lying between the direction of terrain object and some baseline direction.
 * The angle is measured clockwise.
 * For example, the baseline direction may be a terrain meridian pointing north.
 * In this case, the bearing is an angle between the direction pointing north and the direction oriented to
 * the terrain object.
 *
 * @param   point   Object [GeoPoint].
 * @return          Bearing in degrees.
 */
@JvmSynthetic
public fun GeoPointWithElevation.bearing(point: GeoPoint): Bearing {
    // Elevation is ignored, so two points at the same coordinates but different heights give the
    // same bearing.
    return CoordinatesGlobal.`$calculateBearing`(this.point, point)
}

/**
 * Calculates the shortest big circle distance in meters between this point and specified point.
 *
 * This method does not calculate the distance on the map because areas of the same sizes in
 * degrees (a unit of coordinate measurement commonly used on maps) can differ in length
 * in meters depending on its location on the surface of the ellipsoid.
 *
 * The distance is calculated without taking into account weather conditions and terrain.
 *
 * @param   point   Object [GeoPoint].
 * @return      Distance in meters.
 */
@JvmSynthetic
public fun GeoPointWithElevation.distance(point: GeoPoint): Meter {
    // The distance is computed in double precision and narrowed to Float for Meter. Elevation
    // plays no part in it.
    return Meter(CoordinatesGlobal.`$calculateDistance`(this.point, point).toFloat())
}

/**
 * Moves a point by a specified distance along a big circle in the given direction.
 *
 * Adjacent points (from point `a` to point `b` and back) may be shifted by different angles and different distances.
 *
 * @param   bearing     Bearing in degrees. The bearing is clockwise with zero on the north.
 * @param   meter       Distance in meters.
 * @return              Shifted by specified distance point.
 */
@JvmSynthetic
public fun GeoPointWithElevation.move(bearing: Bearing, meter: Meter): GeoPointWithElevation {
    // The 2D point is moved first and the original elevation is reattached afterwards, so the
    // height stays the same.
    return CoordinatesGlobal.`$move`(this.point, bearing, meter.value).withElevation(elevation)
}
