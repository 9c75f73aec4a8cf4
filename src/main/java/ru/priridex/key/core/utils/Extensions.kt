/*
 * Small helpers: one runs a block only when both values are non-null; the other maps a Boolean to
 * VISIBLE or INVISIBLE, never GONE.
 */
package ru.priridex.key.core.utils

import android.view.View

fun <T, M> letBothParams(paramOne: T?, paramTwo: M?, block: (T, M) -> Unit) {
    if (paramOne != null && paramTwo != null) {
        block(paramOne, paramTwo)
    }
}

fun Boolean.toViewVisibility() : Int {
    return if(this) View.VISIBLE else View.INVISIBLE
}
