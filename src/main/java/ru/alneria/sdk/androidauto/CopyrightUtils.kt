package ru.alneria.sdk.androidauto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.Gravity
import androidx.core.content.ContextCompat
import ru.alneria.sdk.R
import ru.alneria.sdk.map.ProductType

/**
 * Provides the drawable resource for the compact logo based on the specified product type.
 *
 * Returns the appropriate drawable resource ID depending on the product type:
 * - `DGIS`: uses `dgis_ic_2gis`
 * - `URBI`: uses `dgis_ic_urbi`
 *
 * @receiver Type of product (ProductType.DGIS, ProductType.URBI).
 * @return Drawable resource ID.
 */
internal fun ProductType.getCopyrightDrawableRes(): Int {
    return when (this) {
        ProductType.DGIS -> R.drawable.dgis_ic_2gis
        ProductType.URBI -> R.drawable.dgis_ic_urbi
    }
}

/**
 * Converts a VectorDrawable to a Bitmap with the specified dimensions.
 * 
 * @param drawable The VectorDrawable to convert
 * @param size The desired bitmap size
 * @return Bitmap of the converted vector
 */
internal fun convertVectorDrawableToBitmap(drawable: Drawable, size: Size): Bitmap {
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // Set the drawable bounds to the canvas size
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

/**
 * Creates a Bitmap from the VectorDrawable logo.
 *
 * @param copyrightSize The dimensions of the future Bitmap.
 * @param productType Product type (DGIS, URBI).
 * @param context The application's context.
 * @return A Bitmap with the logo at the given size.
 */
internal fun createCopyrightBitmap(
    copyrightSize: Size,
    productType: ProductType,
    context: Context
): Bitmap {
    val drawable = ContextCompat.getDrawable(context, productType.getCopyrightDrawableRes())!!
    return convertVectorDrawableToBitmap(drawable, copyrightSize)
}

/**
 * Calculates the size of the copyright bitmap, scaling each dimension separately.
 *
 * @param screenSize The screen dimensions.
 * @param baseScreenSize The original screen dimensions used as a resize base.
 * @param copyrightBaseSize The original copyright dimensions in vector format.
 * @return The calculated copyright size scaled to the current screen.
 */
internal fun calculateCopyrightSize(
    screenSize: Size,
    baseScreenSize: Size,
    copyrightBaseSize: Size
): Size {
    // Each axis scales on its own, so aspect ratio follows the screen. Example: screen 1600x800
    // over base 800x400 gives 2.0 and 2.0, and a 100x30 logo becomes 200x60.
    val scaleX = screenSize.width.toFloat() / baseScreenSize.width
    val scaleY = screenSize.height.toFloat() / baseScreenSize.height

    // toInt() truncates toward zero, so fractional pixels are dropped rather than rounded.
    return Size(
        (copyrightBaseSize.width * scaleX).toInt(),
        (copyrightBaseSize.height * scaleY).toInt()
    )
}

/**
 * Validates and clamps copyright margins so the logo stays within screen bounds.
 * 
 * @param margins Requested copyright margins
 * @param copyrightSize Size of the copyright logo
 * @param screenSize Screen dimensions
 * @return Corrected margins that guarantee logo visibility
 */
internal fun correctCopyrightMargins(
    margins: CopyrightMargins,
    copyrightSize: Size,
    screenSize: Size
): CopyrightMargins {
    // Largest margin that still leaves room for the whole logo along this axis.
    val maxHorizontalMargin = screenSize.width - copyrightSize.width
    val maxVerticalMargin = screenSize.height - copyrightSize.height
    
    // Negative margins become 0 first, then each is capped so the logo cannot be pushed past the
    // opposite edge.
    return CopyrightMargins(
        left = margins.left.coerceAtLeast(0).coerceAtMost(maxHorizontalMargin),
        top = margins.top.coerceAtLeast(0).coerceAtMost(maxVerticalMargin),
        right = margins.right.coerceAtLeast(0).coerceAtMost(maxHorizontalMargin),
        bottom = margins.bottom.coerceAtLeast(0).coerceAtMost(maxVerticalMargin)
    )
}

/**
 * Calculates the position for the copyright logo bitmap.
 *
 * @param screenSize The screen dimensions.
 * @param copyrightSize The calculated copyright bitmap size.
 * @param copyrightGravity Android gravity flags.
 * @param copyrightMargins Preferred copyright margins.
 * @param isLtrLayout Whether the current layout is left-to-right.
 * @return The x offset from the left edge and the y offset from the bottom edge of the copyright bitmap in pixels.
 */
internal fun calculateCopyrightPosition(
    screenSize: Size,
    copyrightSize: Size,
    copyrightGravity: Int,
    copyrightMargins: CopyrightMargins,
    isLtrLayout: Boolean
): Point {
    // Margins are clamped before any position is derived, so every branch below uses in-range
    // values.
    val correctedMargins = correctCopyrightMargins(copyrightMargins, copyrightSize, screenSize)

    // These defaults are always replaced, because both when blocks end in an else.
    var leftX = screenSize.width - copyrightSize.width - correctedMargins.right // Default: RIGHT
    var topY = screenSize.height - copyrightSize.height - correctedMargins.top // Default: TOP

    // Horizontal position
    when {
        (copyrightGravity and Gravity.START) == Gravity.START -> {
            // In RTL layouts, START means the right edge.
            leftX = if (isLtrLayout) correctedMargins.left else screenSize.width - copyrightSize.width - correctedMargins.right
        }
        (copyrightGravity and Gravity.END) == Gravity.END -> {
            leftX = if (isLtrLayout) screenSize.width - copyrightSize.width - correctedMargins.right else correctedMargins.left
        }
        (copyrightGravity and Gravity.LEFT) == Gravity.LEFT -> {
            leftX = correctedMargins.left
        }
        (copyrightGravity and Gravity.RIGHT) == Gravity.RIGHT -> {
            leftX = screenSize.width - copyrightSize.width - correctedMargins.right
        }
        (copyrightGravity and Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL -> {
            // Centering ignores the horizontal margins.
            leftX = (screenSize.width - copyrightSize.width) / 2
        }
        else -> {
            // Undefined -> left margin
            leftX = correctedMargins.left
        }
    }

    // Vertical position, measured from the bottom edge
    when {
        (copyrightGravity and Gravity.BOTTOM) == Gravity.BOTTOM -> {
            topY = correctedMargins.bottom
        }
        (copyrightGravity and Gravity.TOP) == Gravity.TOP -> {
            topY = screenSize.height - copyrightSize.height - correctedMargins.top
        }
        (copyrightGravity and Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL -> {
            // Centering ignores the vertical margins.
            topY = (screenSize.height - copyrightSize.height) / 2
        }
        else -> {
            // Undefined -> bottom margin
            topY = correctedMargins.bottom
        }
    }

    return Point(leftX, topY)
}
