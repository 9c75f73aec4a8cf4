/*
 * Maps the button model's Icon and Highlight values to the drawable and color resource ids that
 * RoadEventActionButton applies.
 */
@file:JvmName("RoadEventActionButtonKt")

package ru.alneria.sdk.road_events

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.alneria.sdk.R

/**
 * Each when is exhaustive over its enum, so a new enum value will not compile until it is mapped
 * here.
 */
@DrawableRes
internal fun RoadEventActionButtonModel.Icon.toResourceId(): Int = when(this) {
    RoadEventActionButtonModel.Icon.Like -> R.drawable.dgis_ic_like
    RoadEventActionButtonModel.Icon.Dislike -> R.drawable.dgis_ic_dislike
}

@ColorRes
internal fun RoadEventActionButtonModel.Highlight.toColorId(): Int = when(this) {
    RoadEventActionButtonModel.Highlight.Positive -> R.color.dgis_primary
    RoadEventActionButtonModel.Highlight.Negative -> R.color.dgis_error
}
