package ru.alneria.sdk.map

/**
 * Source of device orientation.
 */
enum class BearingSource(val value: Int) {

    /** Auto. Use magnetic sensor if satellite data is absent. */
    AUTO(0),
    /** Satellite data only. */
    SATELLITE(1),
    /** Magnetic sensor only. */
    MAGNETIC(2);

    /**
     * AUTO falls back to the magnetic sensor when satellite data is absent; `value` is the integer
     * passed to native code.
     */
    companion object
}
