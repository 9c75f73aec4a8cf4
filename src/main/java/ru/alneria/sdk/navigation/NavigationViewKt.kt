/*
 * Helpers for NavigationView: choosing the theme context before the view is built, and walking the
 * view tree to reach NavigationControl children.
 */
@file:JvmName("NavigationViewKt")

package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup

import ru.alneria.sdk.R

internal fun contextWrapper(context: Context, attrs: AttributeSet?): Context {
	val styleId = with(
		context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.DGisThemeNavigation,
			0, 0
		)
	) {
		val styleId = getString(R.styleable.DGisThemeNavigation_dgis_navigatorThemeNameInternal)
		recycle()
		styleId
	}
	// If the attributes give no theme name, the default navigation theme is wrapped around the
	// context; otherwise the context is returned unchanged.
	return if (styleId.isNullOrEmpty()) {
		ContextThemeWrapper(context, R.style.DGisTheme_Navigation)
	} else {
		context
	}
}


internal fun ViewGroup.forEachNavigationControl(action: (NavigationControl) -> Unit) {
	for (i in 0 until childCount) {
		with(getChildAt(i)) {
			// Detached subtrees are skipped entirely, including any nested controls.
			if (isAttachedToWindow) {
				if (this is NavigationControl) {
					action(this)
				}
				if (this is ViewGroup) {
					forEachNavigationControl(action)
				}
			}
		}
	}
}
