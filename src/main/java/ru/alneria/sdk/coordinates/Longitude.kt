/*
 * Wraps a longitude as one Double, defaulting to 0.0.
 */
package ru.alneria.sdk.coordinates

data class Longitude(
    val value: Double = 0.0,
) {
    companion object
}
