package ru.alneria.sdk.directory

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper

import ru.alneria.sdk.R

/**
 * In this method we checking for the special attribute dgis_searchTheme from host app.
 * If it's not set we're using auto style
 */
fun contextWrapper(context: Context): Context {
    // A theme set through dgis_searchTheme in the host theme wins; otherwise the automatic search
    // style is used.
    val typedValue = TypedValue()
    val hasSearchTheme = context.theme.resolveAttribute(
        R.attr.dgis_searchTheme,
        typedValue,
        true
    )
    return if (hasSearchTheme) {
        ContextThemeWrapper(context, typedValue.data)
    } else {
        ContextThemeWrapper(context, R.style.DGisTheme_Search_Auto)
    }
}
