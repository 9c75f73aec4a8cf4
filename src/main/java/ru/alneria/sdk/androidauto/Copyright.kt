package ru.alneria.sdk.androidauto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Size
import android.view.Gravity
import android.view.View

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.alneria.sdk.map.ProductType

/**
 * Copyright manager.
 *
 * @param context Context.
 */
internal class Copyright(private val context: Context) {
    /**
     * Stays null until screenSize or productType is first set to a value different from its
     * default.
     */
    private var bitmap: Bitmap? = null

    /**
     * If made visible before any size or product change, this publishes null because no bitmap has
     * been built yet.
     */
    var visible: Boolean = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            if (field) {
                _copyrightBitmap.value = bitmap
            } else {
                _copyrightBitmap.value = null
            }
        }

    /**
     * Read once at construction, so a later change of layout direction is not reflected in the
     * position.
     */
    private val isLtrLayout: Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

    private val baseScreenSize = Size(800, 400)

    private val copyrightBaseSize = Size(45, 24)

    private val _copyrightBitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    /**
     * Copyright bitmap.
     */
    val copyrightBitmap: StateFlow<Bitmap?> = _copyrightBitmap.asStateFlow()

    private val _rendererPosition: MutableStateFlow<Point> = MutableStateFlow(Point(0, 0))

    /**
     * Copyright renderer position.
     */
    val rendererPosition: StateFlow<Point> = _rendererPosition.asStateFlow()

    /**
     * Screen size.
     *
     * @throws IllegalArgumentException If the provided `screenSize` has negative width or height values.
     */
    var screenSize: Size = Size(0, 0)
        set(value) {
            if (value == field) {
                return
            }

            // Zero width or height passes this check; only negative values are rejected, and the
            // stored size stays unchanged on throw.
            if (value.width < 0 || value.height < 0) {
                throw IllegalArgumentException("Invalid screen size $value")
            }

            field = value

            updateCopyrightPositionAndBitmap()
        }

    /**
     * Copyright position.
     *
     * @throws IllegalArgumentException If the provided `position` has negative margin values.
     */
    var position: CopyrightPosition = CopyrightPosition(
        Gravity.BOTTOM or Gravity.END,
        CopyrightMargins(right = 20, bottom = 20)
    )
        set(value) {
            if (value == field) {
                return
            }

            // Checked before assignment, so a rejected value leaves the previous position in
            // effect.
            if (value.margins.left < 0 ||
                value.margins.top < 0 ||
                value.margins.right < 0 ||
                value.margins.bottom < 0
            ) {
                throw IllegalArgumentException("Invalid copyright margins ${value.margins}")
            }

            field = value

            // Screen size and product type are unchanged here, so the cached bitmap is reused and
            // only the point is recomputed.
            updateCopyrightPosition()
        }

    /**
     * Product type.
     */
    var productType: ProductType = ProductType.DGIS
        set(value) {
            if (value == field) {
                return
            }

            field = value

            updateCopyrightPositionAndBitmap()
        }

    private fun updateCopyrightPosition() {
        val copyrightSize = calculateCopyrightSize(
            screenSize = screenSize,
            baseScreenSize = baseScreenSize,
            copyrightBaseSize = copyrightBaseSize
        )

        _rendererPosition.value = calculateCopyrightPosition(
            screenSize = screenSize,
            copyrightSize = copyrightSize,
            copyrightGravity = position.gravity,
            copyrightMargins = position.margins,
            isLtrLayout = isLtrLayout
        )
    }

    /**
     * Computes the size once and uses it for both the bitmap and the position so the two stay
     * consistent.
     */
    private fun updateCopyrightPositionAndBitmap() {
        val copyrightSize = calculateCopyrightSize(
            screenSize = screenSize,
            baseScreenSize = baseScreenSize,
            copyrightBaseSize = copyrightBaseSize
        )

        bitmap = createCopyrightBitmap(
            copyrightSize = copyrightSize,
            productType = productType,
            context = context
        )

        _rendererPosition.value = calculateCopyrightPosition(
            screenSize = screenSize,
            copyrightSize = copyrightSize,
            copyrightGravity = position.gravity,
            copyrightMargins = position.margins,
            isLtrLayout = isLtrLayout
        )

        // While hidden, the new bitmap is only cached; the visible setter publishes it later.
        if (visible) {
            _copyrightBitmap.value = bitmap
        }
    }
}
