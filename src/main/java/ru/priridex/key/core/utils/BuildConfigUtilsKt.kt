@file:JvmName("BuildConfigUtilsKt")

package ru.priridex.key.core.utils

fun String.getMainColorHexForFlavor(): String {
    return try {
        // Looks up the whole flavor name. If that lookup fails, the result is an empty string.
        AppType.valueOf(BuildConfig.FLAVOR).primaryColor
    } catch (t: Throwable) {
        ""
    }
}
