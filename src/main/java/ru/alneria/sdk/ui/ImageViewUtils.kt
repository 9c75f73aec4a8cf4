package ru.alneria.sdk.ui

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

/**
 * Sets [ImageView] drawable of specific resource id or otherwise clears it and hides the image view
 */
internal fun ImageView.setResourceAndVisibility(@DrawableRes resId: Int?) {
    if (resId != null) {
        setImageResource(resId)
        isVisible = true
    } else {
        // Clearing the bitmap drops the previous drawable so a hidden view holds no stale image.
        setImageBitmap(null)
        isVisible = false
    }
}
