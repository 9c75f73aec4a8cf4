/*
 * Pairs a latitude and longitude; CoordinatesGlobal decides validity.
 */
package ru.alneria.sdk.coordinates

data class GeoPoint(
    val latitude: Latitude,
    val longitude: Longitude,
) {
    fun isValid(): Boolean = CoordinatesGlobal.`$isValid`(this)

    companion object
}
