package ru.alneria.sdk.map

/**
 * Represents a pixel density of a device.
 * @property[value] The value of a device density.
 */
data class DevicePpi(
    val value: Float = 0.0f,
) {

    /**
     * Empty companion for static-style extensions; a default of 0.0f means no density was
     * supplied.
     */
    companion object {}
}
