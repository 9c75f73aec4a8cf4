/*
 * Reads a colour from the current theme by attribute, either as its raw integer or wrapped as a
 * single-colour ColorStateList for tinting.
 */
@file:JvmName("ThemeUtilsKt")

package ru.alneria.sdk.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue

internal fun Context.getThemeColor(attribute: Int): Int {
    val value = TypedValue().also { typedValue ->
        theme.resolveAttribute(attribute, typedValue, true)
    }
    // If the attribute does not resolve, data keeps its default of 0.
    return value.data
}

internal fun Context.getThemeColorStateList(attribute: Int): ColorStateList {
    return ColorStateList.valueOf(getThemeColor(attribute))
}
