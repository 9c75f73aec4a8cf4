/*
 * Walks up the parent chain from the view itself, so a MapView passed in returns itself.
 */
package ru.alneria.sdk.map

import android.view.View

/**
 * The MapView that holds [view]: the nearest one among the view and its ancestors, or null.
 */
internal fun findMapView(view: View): MapView? {
    // Typed Any? because parent is a ViewParent that may not be a View; the loop stops at the
    // root, whose parent is null.
    var current: Any? = view
    while (current is View) {
        if (current is MapView) {
            return current
        }
        current = current.parent
    }
    return null
}
