/*
 * Maps a stored integer to an enum entry by ordinal. A missing or negative value gives the
 * default.
 */
package ru.alneria.sdk.map

import android.content.res.TypedArray

internal inline fun <reified T: Enum<T>> TypedArray.getEnum(index: Int, defaultValue: T) =
    getInt(index, -1).let {
        if (it >= 0) enumValues<T>()[it] else defaultValue
    }
