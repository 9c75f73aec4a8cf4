/*
 * Wraps a bearing as one Double, defaulting to 0.0.
 */
package ru.alneria.sdk.coordinates

data class Bearing(
    val value: Double = 0.0,
) {
    companion object
}
