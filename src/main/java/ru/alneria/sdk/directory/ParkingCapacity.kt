package ru.alneria.sdk.directory

/**
 * Parking capacity.
 */
data class ParkingCapacity(
    /**
     * The total number of parking spaces;
     */
    val total: String?,

    /**
     * Detailed information about the available space;
     */
    val specialSpaces: List<SpecialSpace>,
) {
    /**
     * Total is a nullable String, not a number, so it may be missing or hold non-numeric text.
     */
    companion object {}
}
