package ru.alneria.sdk.ui

import android.widget.TextView

import androidx.core.view.isVisible

/**
 * Sets [TextView] text or otherwise clears it and hides the text view
 */
internal fun TextView.setTextAndVisibility(text: String?) {
    // Empty text is treated like null, so a blank view is hidden instead of taking space.
    if (text.isNullOrEmpty()) {
        setText("")
        isVisible = false
    } else {
        setText(text)
        isVisible = true
    }
}
