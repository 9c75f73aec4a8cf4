/*
 * Helpers for building views in code. dp and sp turn density-independent values into pixels.
 * layoutParams builds margin params whose sizes and margins are given in dp. setMargins changes
 * only the margins passed to it, and forEachChild visits direct children of one type.
 */
package ru.alneria.sdk.ui

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

internal fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
) {
    // This throws if layoutParams is null or is not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    // The params are changed in place, so a new layout pass is needed for the margins to apply.
    requestLayout()
}

/**
 * toInt truncates; for example, 3 dp at density 2.625 gives 7.875, which becomes 7 px.
 */
internal fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
/**
 * From API 34, applyDimension takes non-linear font scaling into account, which scaledDensity does
 * not.
 */
internal fun sp(context: Context, value: Int): Float = if (Build.VERSION.SDK_INT >= 34) {
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics)
} else {
    context.resources.displayMetrics.scaledDensity * value
}

internal fun layoutParams(
    context: Context,
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    leftMargin: Int = 0,
    topMargin: Int = 0,
    rightMargin: Int = 0,
    bottomMargin: Int = 0,
): ViewGroup.MarginLayoutParams {
    // Negative sizes are layout constants such as WRAP_CONTENT and are kept as is
    val w = if (width >= 0) dp(context, width) else width
    val h = if (height >= 0) dp(context, height) else height
    return ViewGroup.MarginLayoutParams(w, h).apply {
        setMargins(dp(context, leftMargin), dp(context, topMargin), dp(context, rightMargin), dp(context, bottomMargin))
    }
}

/**
 * Only direct children are visited, and children that are not T are skipped.
 */
internal inline fun <reified T : View> ViewGroup.forEachChild(action: T.() -> Unit) {
    for (i in 0 until childCount) {
        (getChildAt(i) as? T)?.action()
    }
}

/**
 * Receiver forms of [dp] and [sp], as the views call them.
 */
@JvmName("dpOf")
internal fun Context.dp(value: Int): Int = dp(this, value)

/**
 * The receiver forms would compile to the same JVM signatures as the top-level functions, so they
 * are renamed.
 */
@JvmName("spOf")
internal fun Context.sp(value: Int): Float = sp(this, value)
