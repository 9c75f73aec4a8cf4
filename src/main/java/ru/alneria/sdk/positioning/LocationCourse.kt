package ru.alneria.sdk.positioning

import ru.alneria.sdk.coordinates.Bearing

/**
 * Data class allowing to specify the current location course with accuracy
 *
 */
data class LocationCourse(
    /**
     * Represents value of course
     */
    val value: Bearing,
    /**
     * Represents accuracy of value or null if not present
     */
    val accuracy: Bearing?,
) {
    /**
     * The empty companion object gives other code in the module a place to attach extension
     * members to this type.
     */
    internal companion object {
    }
}
