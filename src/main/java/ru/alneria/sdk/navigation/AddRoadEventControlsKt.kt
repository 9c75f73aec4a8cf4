@file:JvmName("AddRoadEventControlsKt")

package ru.alneria.sdk.navigation

import android.view.View

// Y coordinate of the view's top edge on screen
val View.globalY: Int
    get() {
        // getLocationOnScreen fills [x, y], so index 1 is the top edge in screen pixels.
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1]
    }
