/*
 * Two scaling directions, zoom in and out, with explicit integer values.
 */
package ru.alneria.sdk.map

enum class MapScalingDirection(val value: Int) {
    ZOOM_IN(0),
    ZOOM_OUT(1);

    companion object
}
