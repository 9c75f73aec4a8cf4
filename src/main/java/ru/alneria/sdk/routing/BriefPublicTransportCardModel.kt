/*
 * Builds the display data for the brief public transport card from a TrafficRoute. The title comes
 * from the duration counted from the route start, the transports list gives icons and names per
 * transfer, and the description gives the transfer count and walking time. A transfer counts as
 * walking when it has no route parts or its first part lists no transports. Transport types, names
 * and logo are read from the first route part only.
 */
package ru.alneria.sdk.routing

import android.content.Context

import ru.alneria.sdk.Duration
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Color

/**
 * Данные для отображения на [BriefPublicTransportCard].
 */
public class BriefPublicTransportCardModel(
    route: TrafficRoute,
    context: Context,
) {
    private val _transfers = route.route.publicTransportTransfers.entries

    /**
     * Время в пути до прибытия в точку назначения.
     */
    public val title: String = route.estimatedDuration.toUiString(context)

    public data class Transport(
        public val icon: TransportIcon,
        public val names: List<String>,
    )

    /**
     * Данные для отображения видов транспорта, применямых в пути.
     */
    public val transports: List<Transport> = _transfers.mapNotNull {
        // Transfers without an icon, such as walking legs whose type set is empty, are left out of
        // the list.
        val icon = it.value.transportIcon ?: return@mapNotNull null

        Transport(icon, it.value.transportNames)
    }

    /**
     * Данные для отображения дополнительной информации о маршруте:
     * количество пересадок и длительность пути пешком.
     */
    public val description: List<String> = listOfNotNull(
        _transfers.transferCount.let { transferCount ->
            if (transferCount == 0) context.getString(R.string.dgis_no_transfers)
            else context.resources.getQuantityString(R.plurals.dgis_transfers, transferCount, transferCount)
        },

        route.onFootDuration.let { onFootDuration ->
            if (onFootDuration == Duration.ZERO) null
            else context.getString(R.string.dgis_on_foot_duration, onFootDuration.toUiString(context))
        },
    )

    public sealed class TransportIcon {

        public data class OfType(public val type: PublicTransportType, public val color: Color?) : TransportIcon()

        public object Combined : TransportIcon()

        public data class Special internal constructor(public val name: String, public val fallback: TransportIcon) : TransportIcon()
    }
}

/**
 * Always shows at least one minute, so an inMinutes of 0 still prints 1 minute. When inHours is
 * positive, only the remainder is shown as minutes: inMinutes 90 with inHours 1 gives 1 hour label
 * then 30 minute label.
 */
fun Duration.toUiString(context: Context): String {
    val minutes = inMinutes.coerceAtLeast(1)
    val amountHours = inHours
    return if (amountHours > 0)
        "$amountHours ${context.getString(R.string.dgis_h__hours)} " +
                "${minutes - amountHours * 60} ${context.getString(R.string.dgis_min__minutes)}"
    else
        "$minutes ${context.getString(R.string.dgis_min__minutes)}"
}

/**
 * Sums calculateDuration over the walking transfers only. A route with no walking yields
 * Duration.ZERO, which drops the walking line from description.
 */
private val TrafficRoute.onFootDuration: Duration get() {
    val durations = traffic.durations
    return route.publicTransportTransfers.entries.fold(Duration.ZERO) { acc, entry ->
        if (entry.value.onFoot) (acc + durations.calculateDuration(entry)) else acc
    }
}

/**
 * Evaluated at distance 0, the start of the route.
 */
private val TrafficRoute.estimatedDuration: Duration get() =
    traffic.durations.calculateDuration(RoutePoint(RouteDistance(0L)))

private val PublicTransportTransfer.onFoot get() = routeParts.isEmpty() || routeParts.first().transports.isEmpty()

// Number of transfers: transport (non-walking) legs minus one, never negative
internal val List<PublicTransportTransferRouteLongEntry>.transferCount: Int
get() = count { !it.value.onFoot }.coerceAtLeast(1) - 1

val PublicTransportTransfer.transportTypes: Set<PublicTransportType>
    get() = if (routeParts.isEmpty()) emptySet()
    else routeParts.first().transports.map { it.type }.toSet()

/**
 * Names of all transports of the first route part, with duplicates removed while keeping their
 * first-seen order.
 */
private val PublicTransportTransfer.transportNames
    get() =
        if (routeParts.isEmpty()) emptyList()
        else routeParts.first().transports.flatMap { it.names }.toSet().toList()

val PublicTransportTransfer.firstTransport: PublicTransportInfo?
    get() = routeParts.firstOrNull()?.transports?.firstOrNull()

val PublicTransportTransfer.color: Color?
    get() = firstTransport?.color?.let { Color(it) }

private val PublicTransportTransfer.routeLogo
    get() = firstTransport?.routeLogo

fun PublicTransportType.isMetro(): Boolean =
    this == PublicTransportType.METRO
        || this == PublicTransportType.LIGHT_METRO
        || this == PublicTransportType.MOSCOW_CENTRAL_DIAMETERS
        || this == PublicTransportType.MOSCOW_CENTRAL_RING

/**
 * Special delegates to its fallback, so a logo icon over a metro type still counts as metro.
 */
fun BriefPublicTransportCardModel.TransportIcon.isMetro(): Boolean = when (this) {
    BriefPublicTransportCardModel.TransportIcon.Combined -> false
    is BriefPublicTransportCardModel.TransportIcon.OfType -> type.isMetro()
    is BriefPublicTransportCardModel.TransportIcon.Special -> fallback.isMetro()
}

/**
 * An empty type set gives null, one type gives OfType with a colour only for metro types, and
 * several types give Combined. A non-empty route logo then wraps that result in Special, keeping
 * it as the fallback. For example, bus and tram in the first part give Combined, or Special over
 * Combined when a logo is present.
 */
val PublicTransportTransfer.transportIcon: BriefPublicTransportCardModel.TransportIcon?
get() =
    transportTypes.let { types ->
        if (types.isEmpty()) null
        else when (types.count()) {
            1 -> {
                val type = types.first()
                BriefPublicTransportCardModel.TransportIcon.OfType(
                    type = type,
                    color = if (type.isMetro()) color else null
                )
            }
            else -> BriefPublicTransportCardModel.TransportIcon.Combined
        }
    }?.let { fallback ->
        routeLogo?.takeIf { it.isNotEmpty() }?.let {
            BriefPublicTransportCardModel.TransportIcon.Special(it, fallback)
        } ?: fallback
    }
