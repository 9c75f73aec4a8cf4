package ru.alneria.sdk.routing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import ru.alneria.sdk.R

/**
 * Создает View c информацией о линии общественного транспорта, с которым возможно сесть/пересесть.
 *
 * @param model данные для отображения.
 *
 * @return сконфигурированный [View].
 */
fun PublicTransportView(context: Context, model: BriefPublicTransportCardModel.Transport): View {
    val view = LayoutInflater.from(context).inflate(R.layout.dgis_public_transport_info, null)

    // The cast throws unless the icon is OfType, so callers must pass only typed transport icons
    // here.
    view.findViewById<TextView>(R.id.dgisPublicTransportTitle).text =
        (model.icon as BriefPublicTransportCardModel.TransportIcon.OfType).type.toUiString(context)

    view.findViewById<ImageView>(R.id.dgisPublicTransportIcon)
        .setTransportIcon(model.icon)

    // The inflated root must be a ViewGroup, since names are added to it directly.
    val container = view as ViewGroup
    val namesView = view.findViewById<Flow>(R.id.dgisPublicTransportNames)
    // Each name view is added to the layout and referenced by the Flow helper
    buildPublicTransportNamesRow(context, model) { element ->
        element.id = View.generateViewId()
        // Flow only references views; each element must also be a child of the same layout and
        // have an id, or Flow cannot place it.
        container.addView(element)
        namesView.addView(element)
    }

    return view
}
