/*
 * Builds the transfer card view by inflating a layout, filling the title, duration, description,
 * icon and colored line from the model, and adding one PublicTransportView per transport. The
 * boarding cars and the stop details are shown only when the model has them. One StopsState object
 * is shared by the stop group's click listener and updateStopsView, which reads it to show or hide
 * the stop list and rotate the expand icon. The final updateStopsView call sets the collapsed look
 * before any click happens.
 */
package ru.alneria.sdk.routing

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import ru.alneria.sdk.R
import ru.alneria.sdk.ui.layoutParams
import ru.alneria.sdk.ui.setTextAndVisibility

/**
 * Создает View с информацией о пересадке на общественном транспорте.
 *
 * @param model данные для отображения.
 *
 * @return сконфигурированный [View].
 */
fun PublicTransportTransferView(
    context: Context,
    model: PublicTransportCardModel.Transfer
): View {
    // Inflated with no parent, so the root view gets no layout params from a container here; the
    // caller sets them when adding it.
    val view = LayoutInflater.from(context).inflate(R.layout.dgis_public_transport_transfer, null)

    view.findViewById<TextView>(R.id.dgisPublicTransportTransferTitle).text =
        model.title

    view.findViewById<TextView>(R.id.dgisPublicTransportTransferDuration).text =
        model.duration

    val descriptionView = view.findViewById<TextView>(R.id.dgisPublicTransportTransferDescription)
    descriptionView.setTextAndVisibility(model.description)
    // The color comes from TextColor.toColor, so Normal and Highlighted resolve to color resources
    // while WithValue uses its own ARGB value.
    descriptionView.setTextColor(model.descriptionColor.toColor(context))

    view.findViewById<ImageView>(R.id.dgisPublicTransportTransferIcon)
        .setTransferIcon(model.icon)

    val lineView = view.findViewById<View>(R.id.dgisPublicTransportTransferLine)
    // A null line color hides the line entirely rather than drawing it in a default color.
    model.lineColor?.let { lineColor ->
        lineView.setBackgroundColor(lineColor.toColor(context))
    } ?: run {
        lineView.visibility = View.GONE
    }

    val transportsGroup = view.findViewById<ViewGroup>(R.id.dgisPublicTransportTransferTransports)
    model.transports.forEach { transport ->
        val transportView = PublicTransportView(context, transport).apply {
            // Each transport row fills the parent's width and gets a top margin of 16 through the
            // layoutParams helper.
            layoutParams = layoutParams(context, ViewGroup.LayoutParams.MATCH_PARENT, topMargin = 16)
        }
        transportsGroup.addView(transportView)
    }

    // The boarding group is visible only when boardingDescription is non-null, and the cars are
    // built only in that case too.
    view.findViewById<View>(R.id.dgisPublicTransportTransferBoardingGroup).isVisible =
        model.boardingDescription != null
    model.boardingDescription?.let { description ->
        val descriptionView = view.findViewById<TextView>(R.id.dgisPublicTransportTransferBoardingDescription)
        descriptionView.text = description

        view.findViewById<ViewGroup>(R.id.dgisPublicTransportTransferBoardingCars)
            .buildCarsRow(model.cars)
    }

    // Created once per card and captured by the click listener below, so each card keeps its own
    // expanded flag, which starts as false.
    val stopsState = StopsState()

    view.findViewById<View>(R.id.dgisPublicTransportTransferStopGroup).apply {
        isVisible = model.stopCount != null
        // Stops can only be expanded when there is something to show
        if (model.stops.isNotEmpty()) {
            // Each click flips the flag and re-renders. For example, the first click sets expanded
            // to true, so the stops are shown joined by line breaks and the icon turns to 180
            // degrees.
            setOnClickListener {
                stopsState.expanded = !stopsState.expanded
                view.updateStopsView(stopsState, model)
            }
        }
    }

    // The stop count and the get-off hint are filled only when stopCount exists, which matches the
    // visibility of the stop group above.
    model.stopCount?.let { stopCount ->
        view.findViewById<TextView>(R.id.dgisPublicTransportTransferStopCount).text =
            stopCount

        view.findViewById<TextView>(R.id.dgisPublicTransportTransferGetOffAfter)
            .setTextAndVisibility(model.getOffAfter)
    }

    // Runs once before any click, so the stops text starts collapsed and the icon starts at 0
    // degrees.
    view.updateStopsView(stopsState, model)

    return view
}

private class StopsState {
    var expanded: Boolean = false
}

/**
 * Recomputes both stop widgets from the flag. When collapsed, takeIf yields null, so
 * setTextAndVisibility receives null. When expanded, the stops are joined with newlines; for
 * example, ["A", "B"] becomes "A\nB".
 */
private fun View.updateStopsView(stopsState: StopsState, transfer: PublicTransportCardModel.Transfer) {
    findViewById<TextView>(R.id.dgisPublicTransportTransferStops)
        .setTextAndVisibility(
            text = transfer.stops.takeIf { stopsState.expanded }?.joinToString("\n"),
        )

    findViewById<View>(R.id.dgisPublicTransportTransferExpandStopsIcon).apply {
        // The expand icon appears only when there are stops, the same condition under which the
        // click listener is attached.
        isVisible = transfer.stops.isNotEmpty()
        rotation = if (stopsState.expanded) {
            180f
        } else {
            0f
        }
    }
}

/**
 * Maps a route color to an ARGB int: explicit values are used as they are, while Normal and Dimmed
 * read color resources through ContextCompat.
 */
private fun PublicTransportCardModel.RouteColor.toColor(context: Context): Int =
    when (this) {
        is PublicTransportCardModel.RouteColor.WithValue -> this.value.argb
        PublicTransportCardModel.RouteColor.Normal -> ContextCompat.getColor(
            context,
            R.color.dgis_public_transport_line,
        )

        PublicTransportCardModel.RouteColor.Dimmed -> ContextCompat.getColor(
            context,
            R.color.dgis_public_transport_line_dimmed,
        )
    }

private fun ImageView.setTransferIcon(icon: PublicTransportCardModel.TransferIcon) {
    // The resource id and an optional tint come back as a pair; a null tint sets no tint list, so
    // the drawable keeps its own colors.
    val (resource, tintColor) = icon.toResourceAndColor(context)

    setImageResource(resource)
    ImageViewCompat.setImageTintList(this, tintColor?.let { ColorStateList.valueOf(it) })
}

/**
 * Start and Finish use fixed drawables with no tint, Transport delegates to the transport icon
 * mapping, and Empty uses a plain drawable tinted with its route color.
 */
private fun PublicTransportCardModel.TransferIcon.toResourceAndColor(context: Context): Pair<Int, Int?> {
    return when (this) {
        PublicTransportCardModel.TransferIcon.Start -> Pair(R.drawable.dgis_transfer_a, null)
        PublicTransportCardModel.TransferIcon.Finish -> Pair(R.drawable.dgis_transfer_b, null)
        is PublicTransportCardModel.TransferIcon.Transport -> transportIcon.toTransferResourceAndColor(context)
        is PublicTransportCardModel.TransferIcon.Empty -> Pair(R.drawable.dgis_transfer_empty, color.toColor(context))
    }
}

/**
 * The when covers every PublicTransportType value and gives each one a drawable; SPEED_TRAM shares
 * the tram drawable.
 */
private fun BriefPublicTransportCardModel.TransportIcon.toTransferResourceAndColor(context: Context): Pair<Int, Int?> {
    return when (this) {
        is BriefPublicTransportCardModel.TransportIcon.OfType -> {
            val resource = when (this.type) {
                PublicTransportType.BUS -> R.drawable.dgis_transfer_bus
                PublicTransportType.TROLLEYBUS -> R.drawable.dgis_transfer_trolleybus
                PublicTransportType.TRAM -> R.drawable.dgis_transfer_tram
                PublicTransportType.SHUTTLE_BUS -> R.drawable.dgis_transfer_shuttle_bus
                PublicTransportType.METRO -> R.drawable.dgis_transport_metro
                PublicTransportType.SUBURBAN_TRAIN -> R.drawable.dgis_transfer_suburban_train
                PublicTransportType.FUNICULAR_RAILWAY -> R.drawable.dgis_transfer_funicular_railway
                PublicTransportType.MONORAIL -> R.drawable.dgis_transfer_monorail
                PublicTransportType.WATERWAY_TRANSPORT -> R.drawable.dgis_transfer_waterway
                PublicTransportType.CABLE_CAR -> R.drawable.dgis_transfer_cable_car
                PublicTransportType.SPEED_TRAM -> R.drawable.dgis_transfer_tram
                PublicTransportType.PREMETRO -> R.drawable.dgis_transfer_premetro
                PublicTransportType.LIGHT_METRO -> R.drawable.dgis_transfer_light_metro
                PublicTransportType.AEROEXPRESS -> R.drawable.dgis_transfer_aeroexpress
                PublicTransportType.MOSCOW_CENTRAL_RING -> R.drawable.dgis_transport_mcc
                PublicTransportType.MOSCOW_CENTRAL_DIAMETERS -> R.drawable.dgis_transport_mcd
            }

            // A missing color falls back to the default public transport line color, so OfType
            // icons always get a tint.
            val color = this.color?.argb ?: ContextCompat.getColor(context, R.color.dgis_public_transport_line)

            Pair(resource, color)
        }

        BriefPublicTransportCardModel.TransportIcon.Combined -> Pair(
            R.drawable.dgis_transfer_combined,
            ContextCompat.getColor(context, R.color.dgis_public_transport_line),
        )

        is BriefPublicTransportCardModel.TransportIcon.Special -> {
            // A Special icon uses its own resource without a tint when toResource returns one;
            // otherwise it recurses into its fallback icon.
            this.toResource(context)?.let { Pair(it, null) } ?: fallback.toTransferResourceAndColor(context)
        }
    }
}

/**
 * Maps text colors: an explicit ARGB value is used directly, Normal maps to the dimmed card text
 * color, and Highlighted maps to the primary color.
 */
private fun PublicTransportCardModel.TextColor.toColor(context: Context): Int =
    when (this) {
        is PublicTransportCardModel.TextColor.WithValue -> this.value.argb
        PublicTransportCardModel.TextColor.Normal -> ContextCompat.getColor(
            context,
            R.color.dgis_card_text_dimmed,
        )

        PublicTransportCardModel.TextColor.Highlighted -> ContextCompat.getColor(
            context,
            R.color.dgis_primary,
        )
    }

/**
 * Adds one ImageView per car in list order. The first car gets its own drawable, highlighted cars
 * get the regular car tint and the others get the dimmed tint. For example, with three cars and
 * only the second one highlighted, the row shows a dimmed first-car icon, a highlighted car and a
 * dimmed car, each with a right margin of 4.
 */
private fun ViewGroup.buildCarsRow(cars: List<PublicTransportCardModel.Car>) {
    cars.forEachIndexed { index, model ->
        val tintColor = if (model.highlighted) R.color.dgis_public_transport_car else
            R.color.dgis_public_transport_car_dimmed

        val resource = if (index == 0) {
            R.drawable.dgis_first_subway_car
        } else {
            R.drawable.dgis_subway_car
        }
        val view = ImageView(context)
        view.setImageResource(resource)
        view.layoutParams = layoutParams(context, rightMargin = 4)
        ImageViewCompat.setImageTintList(view, ContextCompat.getColorStateList(context, tintColor))
        addView(view)
    }
}
