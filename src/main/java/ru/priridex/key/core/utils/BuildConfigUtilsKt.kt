@file:JvmName("BuildConfigUtilsKt")

package ru.priridex.key.core.utils

fun getMainColorHexForFlavor(flavor: String): String {
    return try {
        // Looks up the brand after the push service prefix, as getAppType does ("gmsChery" gives
        // CHERY). A flavor that names no brand gives an empty string.
        AppType.valueOf(flavor.substring(3).uppercase()).primaryColor
    } catch (t: Throwable) {
        ""
    }
}
