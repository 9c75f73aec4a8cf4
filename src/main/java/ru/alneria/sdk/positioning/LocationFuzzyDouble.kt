package ru.alneria.sdk.positioning

/**
 * Data class allowing to specify a location value with accuracy
 *
 */
data class LocationFuzzyDouble(
    /**
     * Represents value
     */
    val value: Double,
    /**
     * Represents accuracy or null if not present
     */
    val accuracy: Double?,
) {
    /**
     * The empty companion object gives other code in the module a place to attach extension
     * members to this type.
     */
    internal companion object {
    }
}
