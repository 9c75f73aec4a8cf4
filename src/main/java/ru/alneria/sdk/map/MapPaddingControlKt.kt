/*
 * Computes padding as the distance from each edge of a parent view to the matching edge of a child
 * view, in window coordinates.
 */
package ru.alneria.sdk.map

import android.view.View
import kotlin.math.max

internal fun getPadding(view: View, parent: View): Padding {
    val viewPos = IntArray(2)
    view.getLocationInWindow(viewPos)
    val (viewLeft, viewTop) = viewPos
    val viewRight = view.width + viewLeft
    val viewBottom = view.height + viewTop

    val parentPos = IntArray(2)
    parent.getLocationInWindow(parentPos)
    val (parentLeft, parentTop) = parentPos
    val parentRight = parent.width + parentLeft
    val parentBottom = parent.height + parentTop

    // Negative gaps clamp to 0. With the parent at x 100, a child at x 120 gives left 20, and a
    // child at x 90 gives 0.
    val left = max(0, viewLeft - parentLeft)
    val top = max(0, viewTop - parentTop)
    val right = max(0, parentRight - viewRight)
    val bottom = max(0, parentBottom - viewBottom)

    return Padding(left, top, right, bottom)
}
