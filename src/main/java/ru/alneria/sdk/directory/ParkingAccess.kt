package ru.alneria.sdk.directory

/**
 * Access restriction;
 */
enum class ParkingAccess(val value: Int) {
    /**
     * The parking is available to the general public;
     */
    PUBLIC(0),

    /**
     * The parking can only be used by people
     * with disabilities;
     */
    HANDICAPPED_ONLY(1),

    /**
     * Parking can only be used by customers
     * of the institution;
     */
    CUSTOMERS_ONLY(2),

    /**
     * Parking can only be used by residents
     * of adjacent buildings;
     */
    RESIDENTS_ONLY(3),

    /**
     * Parking only for taxis;
     */
    TAXI_ONLY(4),
    /**
     * Each access kind is a single value, so a parking lot carries exactly one restriction.
     */
    ;

    /**
     * Map native data through value, not ordinal, so the codes stay stable.
     */
    companion object {}
}
