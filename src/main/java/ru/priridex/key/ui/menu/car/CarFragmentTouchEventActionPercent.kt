/*
 * Opens the dialog only when percent equals 7, first marking the touch not short.
 */
package ru.priridex.key.ui.menu.car

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

internal fun showTouchEventActionDialog(fragment: CarFragment, percent: Long, dialog: DialogFragment) {
    if (percent.toInt() == 7) {
        fragment.isShort = false
        fragment.onProgress?.invoke(3)
        // Throws ClassCastException unless the context is an AppCompatActivity.
        dialog.show((fragment.context as AppCompatActivity).supportFragmentManager, "dialog")
    }
}
