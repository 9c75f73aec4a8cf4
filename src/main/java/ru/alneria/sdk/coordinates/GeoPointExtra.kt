/*
 * Adds GeoPoint helpers: a constructor from raw Doubles, plus bearing, distance, move and
 * elevation extensions. All of these except the elevation one delegate to CoordinatesGlobal.
 */
package ru.alneria.sdk.coordinates

import ru.alneria.sdk.Meter
import ru.alneria.sdk.geometry.Elevation
import ru.alneria.sdk.geometry.GeoPointWithElevation

public fun GeoPoint(latitude: Double, longitude: Double): GeoPoint =
    GeoPoint(Latitude(latitude), Longitude(longitude))

fun GeoPoint.withElevation(elevation: Elevation = Elevation(0.0f)): GeoPointWithElevation =
    GeoPointWithElevation(this, elevation)

fun GeoPoint.bearing(point: GeoPoint): Bearing =
    CoordinatesGlobal.`$calculateBearing`(this, point)

/**
 * The Double result is narrowed to Float before being wrapped in Meter, so some precision is lost.
 */
fun GeoPoint.distance(point: GeoPoint): Meter =
    Meter(CoordinatesGlobal.`$calculateDistance`(this, point).toFloat())

fun GeoPoint.move(bearing: Bearing, meter: Meter): GeoPoint =
    CoordinatesGlobal.`$move`(this, bearing, meter.value)
