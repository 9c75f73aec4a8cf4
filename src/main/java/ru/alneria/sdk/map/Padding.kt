/*
 * Every side defaults to zero, so Padding() means no inset.
 */
package ru.alneria.sdk.map

/**
 * Insets in pixels from the edges of the map view, e.g. the part of the view that the camera
 * position is computed for.
 */
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
) {
    companion object
}
