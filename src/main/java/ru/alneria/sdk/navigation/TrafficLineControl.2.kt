package ru.alneria.sdk.navigation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.isActive
import ru.alneria.sdk.R
import ru.alneria.sdk.routing.TrafficSpeedColor
import ru.alneria.sdk.routing.TrafficSpeedColorRouteLongEntry
import ru.alneria.sdk.ui.dp

/**
 * Builds a one-pixel-wide vertical strip where pixel rows map linearly to route distance; returns
 * null on zero height, zero length or cancellation.
 */
internal suspend fun createTrafficDrawable(
    context: Context,
    height: Int,
    routeLength: Double,
    itemObjects: List<TrafficSpeedColorRouteLongEntry>
): Drawable? {

    if (height == 0) return null
    if (routeLength == 0.0) return null

    // With no traffic data the whole strip is one flat blue colour instead of a bitmap.
    if (itemObjects.isEmpty()) return ColorDrawable(context.getThemeColor(R.attr.dgis_blueLineColor))

    val minimumItemHeight = context.dp(2) // Минимальная высота пробки

    val pixels = IntArray(height)

    // Отрисовывается снизу вверх. Первым идет зеленый цвет, затем это перекрывают другие цвета
    for (i in pixels.indices) {
        pixels[i] = context.getThemeColor(R.attr.dgis_greenLineColor)
    }

    // Layers are painted in list order, so later (slower) colours overwrite earlier ones where
    // segments overlap.
    data class Layer(val type: TrafficSpeedColor, val color: Int)

    // Добавляем цвета в порядке убывания скорости, более медленные перекрывают более быстрые
    val colors = listOf(
        Layer(TrafficSpeedColor.UNDEFINED, context.getThemeColor(R.attr.dgis_undefinedLineColor)),
        Layer(TrafficSpeedColor.YELLOW, context.getThemeColor(R.attr.dgis_yellowLineColor)),
        Layer(TrafficSpeedColor.RED, context.getThemeColor(R.attr.dgis_redLineColor)),
        Layer(TrafficSpeedColor.DEEP_RED, context.getThemeColor(R.attr.dgis_deepRedLineColor)),
    )

    for (layer in colors) {

        /**
         * Cancellation is checked once per layer, so a cancelled coroutine yields null rather than
         * a partial strip.
         */
        if (!coroutineContext.isActive) return null

        // Находим все элементы соответствующие цвету
        for (itemObject in itemObjects) {
            if (itemObject.value != layer.type) continue

            // По distance и length вычисляем, какие пиксели нужно перекрасить
            val start = itemObject.point.distance.millimeters.toDouble()
            val end = start + itemObject.length.millimeters

            // Отрезок между start и end переводим в пиксельные координаты
            var fromPixel = (height * (start / routeLength)).toInt().coerceIn(0, height - 1)
            // Rounding up the end keeps a segment from losing its last partial pixel; e.g. height
            // 100, end 12.3% gives pixel 13.
            var toPixel = ceil(height * (end / routeLength)).toInt()

            // Если отрезок короче минимальной высоты, растягиваем его до минимальной высоты
            if ((toPixel - fromPixel) < minimumItemHeight) {
                toPixel = fromPixel + minimumItemHeight
            }

            // Clamped after stretching, since stretching or a segment past the route end can
            // exceed the last row.
            toPixel = toPixel.coerceIn(0, height - 1)
            for (pixel in fromPixel..toPixel) {
                // Рисуем снизу вверх, поэтому по pixel нужно перевернуть индекс pixels
                pixels[(height - 1) - pixel] = layer.color
            }
        }
    }

    if (!coroutineContext.isActive) return null

    val bitmap = Bitmap.createBitmap(1, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, 1, 0, 0, 1, height)
    return BitmapDrawable(context.resources, bitmap)
}

/**
 * Returns the running animator so a caller can cancel it; the cast throws if layoutParams lack
 * margins.
 */
internal fun View.setTopMargin(value: Int, animate: Boolean): ValueAnimator? {
    val params = layoutParams as ViewGroup.MarginLayoutParams

    if (!animate) {
        params.topMargin = value
        requestLayout()
        return null
    }

    // Animates from the current margin, so a new call starting mid-animation continues from
    // wherever the margin is.
    val animator = ValueAnimator.ofInt(params.topMargin, value)
    animator.addUpdateListener { animation ->
        params.topMargin = animation.animatedValue as Int
        requestLayout()
    }
    animator.duration = 250

    animator.start()

    return animator
}
internal fun View.onHeightChanged(action: () -> Unit) {

    // Fires only when the height changes; position-only layout passes are ignored.
    addOnLayoutChangeListener { _, _, _, _, _, _, top, _, bottom ->
        val oldHeight = bottom - top
        if (height == oldHeight) return@addOnLayoutChangeListener

        action()
    }
}
