package ru.alneria.sdk.map

/**
 * Current map rotation.
 *
 * @property value the map rotation angle
 */
data class MapDirection @JvmOverloads constructor(val value: Double = 0.0) {
    /**
     * Empty companion object so extension functions can be declared on MapDirection.Companion.
     */
    companion object
}
