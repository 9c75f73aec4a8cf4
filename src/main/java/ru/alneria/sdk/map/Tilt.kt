package ru.alneria.sdk.map

/**
 * Угол наклона карты.
 */
data class Tilt(
    val value: Float = 0.0f,
) {
    /**
     * Empty companion object lets extensions be declared on Tilt.
     */
    companion object
}
