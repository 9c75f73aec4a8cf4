package ru.alneria.sdk.map

import android.content.res.Configuration

/**
 * The theme reaches the map only through its name under the "theme" attribute; loadingBackground
 * is not passed here.
 */
internal fun Map.setTheme(theme: MapTheme) {
    this.setAttribute("theme", AttributeValue(theme.name))
}

/**
 * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; undefined or "no" both give
 * false.
 */
internal val Configuration.nightMode: Boolean
    get() = this.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
