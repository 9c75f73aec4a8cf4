package ru.alneria.sdk.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ru.alneria.sdk.R

/**
 * Inserts [text] to the end of [SpannableStringBuilder], colored to [colorResId]
 */
internal fun SpannableStringBuilder.appendColored(
    context: Context,
    text: String,
    @ColorRes colorResId: Int,
): SpannableStringBuilder {
    // Exclusive-exclusive keeps later appended text from inheriting this color.
    return append(text, ForegroundColorSpan(ContextCompat.getColor(context, colorResId)), SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Inserts a bullet separator to the end of [SpannableStringBuilder], colored to R.color.dgis_card_bullet_separator
 */
internal fun SpannableStringBuilder.appendBulletSeparator(context: Context) =
    appendColored(context, text = " \u2022 ", colorResId = R.color.dgis_card_bullet_separator)

/**
 * Joins [List] of strings with a bullet separator, producing [CharSequence] using [SpannableStringBuilder]
 */
internal fun List<String>.joinByBulletSeparator(context: Context): CharSequence {
    return SpannableStringBuilder().apply {
        // The separator goes before every item but the first, so an empty list gives empty text
        // and one item gives no bullet.
        forEachIndexed { index: Int, s: String ->
            if (index != 0) {
                appendBulletSeparator(context)
            }
            append(s)
        }
    }
}
