package ru.alneria.sdk.map

/**
 * A color in the ARGB format consisting of a blue component, a green component, a red component and an alpha channel.
 * Each component has 8 bits, or the range of values is from 0 to 255.
 *
 * @property argb A color in the ARGB format (0xAARRGGBB).
 */
data class Color(val argb: Int = 0xFF000000.toInt()) {
    /**
     * The default 0xFF000000 is opaque black, alpha 255 with zero red, green and blue.
     */
    companion object
}
