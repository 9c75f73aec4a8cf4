package ru.alneria.sdk.directory

/**
 * Possible parking's paving types.
 */
enum class ParkingPavingType(val value: Int) {
    /**
     * Asphalt.
     */
    ASPHALT(0),

    /**
     * Concrete.
     */
    CONCRETE(1),

    /**
     * Gravel.
     */
    GRAVEL(2),

    /**
     * Unpaved.
     */
    UNPAVED(3);

    /**
     * Each constant carries a fixed integer value, so reordering constants keeps the mapping.
     */
    companion object
}
