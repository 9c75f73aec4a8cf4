/*
 * Returns the manager of the navigation view that findNavigationView finds, or null.
 */
package ru.alneria.sdk.navigation

import android.view.View

internal val View.navigationManager: NavigationManager?
    get() = findNavigationView(this)?.navigationManager
