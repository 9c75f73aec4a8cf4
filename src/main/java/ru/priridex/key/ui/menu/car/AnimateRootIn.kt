/*
 * Fades the given root view to full opacity over 575 milliseconds.
 */
package ru.priridex.key.ui.menu.car

import android.widget.FrameLayout

internal fun animateRootIn(root: FrameLayout) {
    root.animate()
        .alpha(1f)
        .setDuration(575)
        .start()
}
