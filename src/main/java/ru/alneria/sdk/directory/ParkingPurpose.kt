package ru.alneria.sdk.directory

/**
 * Possible purposes of parking.
 */
enum class ParkingPurpose(val value: Int) {
    /**
     * Car parking.
     */
    CAR(0),

    /**
     * Bicycle parking.
     */
    BIKE(1),

    /**
     * Motorcycle parking.
     */
    MOTORBIKE(2),

    /**
     * Baby carriage parking.
     */
    BABY_CARRIAGE(3),

    /**
     * Scooter parking.
     */
    SCOOTER(4);

    /**
     * Constants map to the explicit value field, not ordinal; new entries need unique values.
     */
    companion object
}
