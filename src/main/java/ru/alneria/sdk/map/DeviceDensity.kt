package ru.alneria.sdk.map

/**
 * Represents a pixel density of a device.
 * @property[value] The value of a device density.
 */
data class DeviceDensity(
    val value: Float = 0.0f,
) {

    /**
     * Empty companion for static-style extensions; the default value is 0.0f when not given.
     */
    companion object {}
}
