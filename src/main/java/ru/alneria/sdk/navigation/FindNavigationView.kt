/*
 * Checks the view itself first, then each ancestor, so a NavigationView passed in returns itself.
 */
package ru.alneria.sdk.navigation

import android.view.View

/**
 * The NavigationView that holds [view]: the nearest one among the view and its ancestors, or null.
 */
internal fun findNavigationView(view: View): NavigationView? {
    // Any? because parent is a ViewParent that need not be a View; the walk ends at the root,
    // where parent is null.
    var current: Any? = view
    while (current is View) {
        if (current is NavigationView) {
            return current
        }
        current = current.parent
    }
    return null
}
