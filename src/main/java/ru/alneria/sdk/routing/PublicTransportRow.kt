/*
 * Lays out a horizontal row of public transport entries inside a parent view. Each entry is an
 * icon, preceded by a bullet separator after the first entry, then one label per route name. The
 * public builder estimates the row's pixel width with measureWidth, which mirrors the sizes and
 * margins the view builders use. It hides trailing names per transport until the estimate fits
 * maxWidth or nothing more can be hidden. The resulting skip counts drive the private builder and
 * buildPublicTransportNamesRow, where skip replaces hidden names with a "+n" label, while
 * getWithBackground and toResourceAndColor pick label backgrounds and icon tints.
 */
package ru.alneria.sdk.routing

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import kotlin.math.ceil
import kotlin.math.roundToInt

import ru.alneria.sdk.R
import ru.alneria.sdk.ui.dp
import ru.alneria.sdk.ui.layoutParams
import ru.alneria.sdk.ui.sp

/**
 * Fitting is greedy and re-measures the whole row on each pass, because hiding one more name also
 * changes the width of that transport's "+n" label.
 */
fun buildPublicTransportRow(
    parent: ViewGroup,
    transports: List<BriefPublicTransportCardModel.Transport>,
    maxWidth: Int
) {
    // An empty list adds no views, and it keeps selectSkipIndex's reduce from running over zero
    // indices.
    if (transports.isEmpty()) return

    val skipCounts = MutableList(transports.size) { 0 }

    if (measureWidth(parent.context, transports, skipCounts) > maxWidth) {
        // first, make metro take up less space
        transports.forEachIndexed { i, it ->
            if (it.icon.isMetro()) {
                // Skipping every name of a metro entry makes skip return an empty list, so no "+n"
                // label is shown and only the icon remains.
                skipCounts[i] = it.names.size
            }
        }
    }

    // still too wide, drop trailing names one by one
    while (measureWidth(parent.context, transports, skipCounts) > maxWidth) {
        // A null index means no transport has a visible name left, so the row is built even though
        // it is still wider than maxWidth.
        selectSkipIndex(transports, skipCounts)?.let { skipCounts[it] += 1 } ?: break
    }

    buildPublicTransportRow(parent, transports, skipCounts)
}

private fun buildPublicTransportRow(
    parent: ViewGroup,
    transports: List<BriefPublicTransportCardModel.Transport>,
    skipCounts: List<Int>
) {
    val context = parent.context

    // Views are added in the same order and with the same sizes that measureWidth sums, so the fit
    // computed above holds for the real layout.
    transports.forEachIndexed { i, transport ->
        if (i != 0) {
            parent.addView(
                ImageView(context).apply {
                    setImageResource(R.drawable.dgis_bullet_separator)
                    layoutParams = layoutParams(context, 4, 4, leftMargin = 8, rightMargin = 8)
                }
            )
        }

        parent.addView(
            ImageView(context).apply {
                setTransportIcon(transport.icon)
                layoutParams = layoutParams(context, 24, 24)
            }
        )

        // getOrElse treats a missing skip count as zero, so a skipCounts list shorter than
        // transports still works.
        buildPublicTransportNamesRow(context, transport, skipCounts.getOrElse(i) { 0 }) {
            parent.addView(it)
        }
    }
}

/**
 * Width is an estimate in pixels. It counts 20dp per separator (a 4dp image plus 8dp margins on
 * each side) and 24dp per icon. Each label adds its margin (4dp for the first, 1dp after), its
 * text width and, when it has a background, 16dp of horizontal padding.
 */
private fun measureWidth(
    context: Context,
    transports: List<BriefPublicTransportCardModel.Transport>,
    skipCounts: List<Int>
): Int {
    var width = 0
    // The 14sp text size matches the TextView labels, so measureText gives the width they will
    // draw.
    val paint = Paint().also { it.textSize = context.sp(14) }

    transports.forEachIndexed { i, it ->
        if (i != 0) width += context.dp(20)
        width += context.dp(24)
        val hasBackground = it.getWithBackground()
        val skipCount = skipCounts.getOrElse(i) { 0 }
        // skip yields exactly the labels the builder will show, so the "+n" label's width is
        // counted too.
        skip(it.names, skipCount).forEachIndexed { j, name ->
            width += context.dp(if (j == 0) 4 else 1) + ceil(paint.measureText(name)).roundToInt()
            if (hasBackground) {
                width += context.dp(16)
            }
        }
    }

    return width
}

/**
 * Example: names ["1", "2", "3"] with count 2 give ["1", "+2"], and count 3 or more gives an empty
 * list with no label.
 */
private fun skip(names: List<String>, count: Int): List<String> {
    val result = names.dropLast(count)
    return if (count > 0 && result.isNotEmpty()) result + "+$count" else result
}

private fun isLong(name: String): Boolean = name.length > 5

/**
 * Decides whether transport i should lose its next name before transport j. A long last visible
 * name wins first, then more visible names, then the higher index. For example, unskipped ["5",
 * "12"] against ["Express"] picks the latter, because "Express" has more than five characters.
 */
private fun firstIsBetter(
    transports: List<BriefPublicTransportCardModel.Transport>,
    skipCounts: List<Int>,
    i: Int,
    j: Int
): Boolean {
    val namesA = transports[i].names
    val namesB = transports[j].names

    val a = maxOf(0, namesA.size - skipCounts[i])
    val b = maxOf(0, namesB.size - skipCounts[j])

    // With no visible names left, the name is empty and counts as short.
    val nameA = namesA.getOrElse(a - 1) { "" }
    val nameB = namesB.getOrElse(b - 1) { "" }

    return if (isLong(nameA) != isLong(nameB)) {
        isLong(nameA)
    } else if (a != b) {
        a > b
    } else {
        i > j
    }
}

/**
 * Folds over all indices, keeping the best candidate per firstIsBetter. The result is null only
 * once every transport has no visible names, since any transport with a visible name beats one
 * without.
 */
private fun selectSkipIndex(
    transports: List<BriefPublicTransportCardModel.Transport>,
    skipCounts: List<Int>
) =
    transports.indices
        .reduce { i, j -> if (firstIsBetter(transports, skipCounts, j, i)) j else i }
        .takeIf { transports[it].names.size > skipCounts[it] }

fun BriefPublicTransportCardModel.TransportIcon.Special.toResource(context: Context): Int? {
    val id = context.resources.getIdentifier(
        "dgis_special_transport_${name.lowercase()}",
        "drawable",
        context.packageName
    )
    // getIdentifier returns 0 when no drawable has that name, and this maps it to null so callers
    // can fall back.
    return if (id == 0) null else id
}

/**
 * Returns a drawable and an optional tint. A null tint means the drawable keeps its own colors.
 */
private fun BriefPublicTransportCardModel.TransportIcon.toResourceAndColor(context: Context): Pair<Int, Int?> =
    when (this) {
        BriefPublicTransportCardModel.TransportIcon.Combined ->
            R.drawable.dgis_transport_combined to ContextCompat.getColor(context, R.color.dgis_card_text_dimmed)

        is BriefPublicTransportCardModel.TransportIcon.OfType -> {
            val icon = when (type) {
                PublicTransportType.BUS -> R.drawable.dgis_transport_bus
                PublicTransportType.TROLLEYBUS -> R.drawable.dgis_transport_trolleybus
                PublicTransportType.TRAM -> R.drawable.dgis_transport_tram
                PublicTransportType.SHUTTLE_BUS -> R.drawable.dgis_transport_shuttle_bus
                PublicTransportType.METRO -> R.drawable.dgis_transport_metro
                PublicTransportType.SUBURBAN_TRAIN -> R.drawable.dgis_transport_suburban_train
                PublicTransportType.FUNICULAR_RAILWAY -> R.drawable.dgis_transport_funicular_railway
                PublicTransportType.MONORAIL -> R.drawable.dgis_transport_monorail
                PublicTransportType.WATERWAY_TRANSPORT -> R.drawable.dgis_transport_waterway
                PublicTransportType.CABLE_CAR -> R.drawable.dgis_transport_cable_car
                // Speed tram reuses the tram drawable.
                PublicTransportType.SPEED_TRAM -> R.drawable.dgis_transport_tram
                PublicTransportType.PREMETRO -> R.drawable.dgis_transport_premetro
                PublicTransportType.LIGHT_METRO -> R.drawable.dgis_transport_light_metro
                PublicTransportType.AEROEXPRESS -> R.drawable.dgis_transport_aeroexpress
                PublicTransportType.MOSCOW_CENTRAL_RING -> R.drawable.dgis_transport_mcc
                PublicTransportType.MOSCOW_CENTRAL_DIAMETERS -> R.drawable.dgis_transport_mcd
            }
            // A color from the model overrides the default dimmed text color.
            val color = this.color?.argb ?: ContextCompat.getColor(context, R.color.dgis_card_text_dimmed)
            icon to color
        }

        is BriefPublicTransportCardModel.TransportIcon.Special ->
            toResource(context)?.let { it to null }
                ?: fallback.toResourceAndColor(context)
    }

fun ImageView.setTransportIcon(icon: BriefPublicTransportCardModel.TransportIcon) {
    val (resource, color) = icon.toResourceAndColor(context)
    setImageResource(resource)
    // Passing null clears any tint, so Special icons show their drawable's own colors.
    ImageViewCompat.setImageTintList(this, color?.let(ColorStateList::valueOf))
}

/**
 * More than one name always gets label backgrounds. With zero or one name the icon type decides,
 * and a Special icon is judged by its fallback icon, recursively.
 */
fun BriefPublicTransportCardModel.Transport.getWithBackground(): Boolean =
    when {
        names.size > 1 -> true
        else -> when (icon) {
            BriefPublicTransportCardModel.TransportIcon.Combined -> true
            is BriefPublicTransportCardModel.TransportIcon.OfType -> when (icon.type) {
                PublicTransportType.BUS -> true
                PublicTransportType.TROLLEYBUS -> true
                PublicTransportType.TRAM -> true
                PublicTransportType.SHUTTLE_BUS -> true
                PublicTransportType.SPEED_TRAM -> true
                else -> false
            }

            is BriefPublicTransportCardModel.TransportIcon.Special -> copy(icon = icon.fallback).getWithBackground()
        }
    }

fun buildPublicTransportNamesRow(
    context: Context,
    transport: BriefPublicTransportCardModel.Transport,
    skipCount: Int = 0,
    onViewCreated: (View) -> Unit
) {
    val hasBackground = transport.getWithBackground()
    val names = skip(transport.names, skipCount)
    names.forEachIndexed { j, name ->
        val isFirst = j == 0
        val isLast = j == names.size - 1

        onViewCreated(
            TextView(context).apply {
                text = name
                setSingleLine()
                setTextColor(ContextCompat.getColor(context, R.color.dgis_card_text))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                if (hasBackground) {
                    setBackgroundResource(
                        when {
                            isFirst && isLast -> R.drawable.dgis_public_transport_name_background_single
                            isFirst -> R.drawable.dgis_public_transport_name_background_first
                            // When names were skipped, the last label is the "+n" label, which
                            // gets the dimmed end background.
                            isLast -> if (skipCount > 0) {
                                R.drawable.dgis_public_transport_name_background_last_dimmed
                            } else {
                                R.drawable.dgis_public_transport_name_background_last
                            }
                            else -> R.color.dgis_public_transport_name_background
                        }
                    )
                    // The 8dp horizontal padding on each side is the 16dp that measureWidth adds
                    // for labels with a background.
                    setPadding(context.dp(8), 1, context.dp(8), 1)
                }
                // Margins of 4 for the first label and 1 for the rest match the dp values
                // measureWidth adds per label.
                layoutParams = layoutParams(context, leftMargin = if (isFirst) 4 else 1)
            }
        )
    }
}
