/*
 * Value holder pairing a rotation center with a scaling center.
 */
package ru.alneria.sdk.map

data class EventsProcessingSettings(
        val rotationCenter: RotationCenter,
        val scalingCenter: ScalingCenter,
) {
    internal companion object
}
