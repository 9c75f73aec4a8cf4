package ru.alneria.sdk.geometry

/**
 * Elevation in meters relative the relief.
 *
 * @property value   Value in meters.
 */
public data class Elevation(val value: Float = 0f) {
    /**
     * The empty companion lets extensions be attached to the type. The default value 0f means no
     * elevation offset.
     */
    public companion object
}
