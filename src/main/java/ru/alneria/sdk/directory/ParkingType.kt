package ru.alneria.sdk.directory

/**
 * Possible parking types.
 */
enum class ParkingType(val value: Int) {
    /**
     * Ground parking.
     */
    GROUND(0),

    /**
     * Underground parking.
     */
    UNDERGROUND(1),

    /**
     * Multi-level parking.
     */
    MULTILEVEL(2);

    /**
     * The value field, not declaration order, identifies each type.
     */
    companion object
}
