package ru.alneria.sdk.map

/**
 * Gets the red component of a color.
 *
 * @return The red component of a color.
 */
val Color.red: Int
    get() = android.graphics.Color.red(argb)

/**
 * Gets the green component of a color.
 *
 * @return The green component of a color.
 */
val Color.green: Int
    get() = android.graphics.Color.green(argb)

/**
 * Gets the blue component of a color.
 *
 * @return The blue component of a color.
 */
val Color.blue: Int
    get() = android.graphics.Color.blue(argb)

/**
 * Gets the alpha component of a color.
 *
 * @return The alpha component of a color.
 */
val Color.alpha: Int
    get() = android.graphics.Color.alpha(argb)

/**
 * Creates a color from red, green, blue, and alpha components.
 * @param red    The red component of the color.
 * @param green  The green component of the color.
 * @param blue   The blue component of the color.
 * @param alpha  The alpha component of the color.
 * @return The color.
 */
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 255): Color = Color(android.graphics.Color.argb(alpha, red, green, blue))
