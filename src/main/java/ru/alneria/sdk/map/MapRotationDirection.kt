/*
 * Two rotation directions, each with an explicit integer value.
 */
package ru.alneria.sdk.map

enum class MapRotationDirection(val value: Int) {
    CLOCKWISE(0),
    COUNTERCLOCKWISE(1);

    companion object
}
