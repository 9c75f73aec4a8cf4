/*
 * Maps a traffic score to a theme colour: up to 3 is low, 4 to 6 is medium, and anything above is
 * high, so 5 gives medium.
 */
@file:JvmName("TrafficControlKt")

package ru.alneria.sdk.navigation

import android.content.Context
import android.content.res.ColorStateList
import ru.alneria.sdk.R

internal fun Context.toTrafficColor(score: Int): ColorStateList {
    val curAttr = when {
        score <= 3 -> R.attr.dgis_lowJamsColor
        score <= 6 -> R.attr.dgis_mediumJamsColor
        else -> R.attr.dgis_hightJamsColor
    }
    return getThemeColorStateList(curAttr)
}
