/*
 * Draws a centred horizontal row of circles, one per step. init rebuilds the children, and
 * setProgress repaints every child's background, filling the one at the given index.
 */
package ru.priridex.key.utils.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of dots telling which of [init]'s count pages (or steps) is shown: the one at
 * [setProgress] is filled, the others are pale.
 */
class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Sizes are given in dp and turned into pixels. At density 2.0 a dot is 16 px with 8 px on
     * each side, so three dots take 96 px.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private val dotMargin = (4 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Makes [count] dots, none of them current.
     */
    fun init(count: Int) {
        // Old dots are removed first, so calling init again replaces them; a count of 0 or less
        // leaves no dots.
        removeAllViews()
        repeat(count) {
            addView(View(context).apply {
                background = dot(false)
            }, LayoutParams(dotSize, dotSize).apply { setMargins(dotMargin, 0, dotMargin, 0) })
        }
    }

    /**
     * Fills the dot at [position] (from 0); a position without a dot leaves none filled.
     */
    fun setProgress(position: Int) {
        for (i in 0 until childCount) {
            // Every dot gets a fresh background, so the previously filled dot turns pale without
            // being tracked.
            getChildAt(i).background = dot(i == position)
        }
    }

    private fun dot(current: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(if (current) CURRENT_COLOR else OTHER_COLOR)
    }

    private companion object {
        val CURRENT_COLOR = Color.rgb(0x1E, 0x88, 0xE5)
        val OTHER_COLOR = Color.rgb(0xBD, 0xBD, 0xBD)
    }
}
