package ru.priridex.key.api.dgis

/**
 * Coordinates of a geocoded object, named as the 2GIS JSON names them.
 */
data class Point(
    val lat: Double,
    val lon: Double
)
