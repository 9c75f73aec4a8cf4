package ru.alneria.sdk.map

/**
 * Уровень приближения.
 */
data class Zoom(
    /**
     * Значение уровня приближения.
     */
    val value: Float = 0.0f,
) {
    /**
     * Empty companion object, kept as an extension point.
     */
    companion object
}
