package ru.alneria.sdk.map

/**
 * Represents logical pixels as unit of measure.
 */

data class LogicalPixel @JvmOverloads constructor(val value: Float = 0f) {
    /**
     * Empty companion object so extension functions can be declared on LogicalPixel.Companion.
     */
    companion object
}
