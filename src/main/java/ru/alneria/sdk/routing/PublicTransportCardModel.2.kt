package ru.alneria.sdk.routing

import android.content.Context
import kotlin.math.max
import ru.alneria.sdk.Duration
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Color

private fun RouteDistance.toUiString(context: Context): String {
    // Clamps to at least one meter, so a zero or negative distance shows as "1 m" rather than "0".
    val meters = max(1.0, meters)
    return if (meters < 1000) {
        "${meters.toInt()} ${context.getString(R.string.dgis_m__meters)}"
    } else {
        // At 1000 m and above, shows one decimal in km, e.g. 1530 m gives "1.5"; the decimal
        // separator follows the default locale.
        String.format("%.1f ${context.getString(R.string.dgis_km)}", meters / 1000)
    }
}

/**
 * Преобразует информацию о типе транспорта в локализованную строку.
 */
fun PublicTransportType.toUiString(context: Context): String = when (this) {
    PublicTransportType.BUS -> {
        context.getString(R.string.dgis_public_transport_type_bus)
    }
    PublicTransportType.TROLLEYBUS -> {
        context.getString(R.string.dgis_public_transport_type_trolleybus)
    }
    PublicTransportType.TRAM -> {
        context.getString(R.string.dgis_public_transport_type_tram)
    }
    PublicTransportType.SHUTTLE_BUS -> {
        context.getString(R.string.dgis_public_transport_type_shuttle_bus)
    }
    PublicTransportType.METRO -> {
        context.getString(R.string.dgis_public_transport_type_metro)
    }
    PublicTransportType.SUBURBAN_TRAIN -> {
        context.getString(R.string.dgis_public_transport_type_suburban_train)
    }
    PublicTransportType.FUNICULAR_RAILWAY -> {
        context.getString(R.string.dgis_public_transport_type_funicular_railway)
    }
    PublicTransportType.MONORAIL -> {
        context.getString(R.string.dgis_public_transport_type_monorail)
    }
    PublicTransportType.WATERWAY_TRANSPORT -> {
        context.getString(R.string.dgis_public_transport_type_waterway)
    }
    PublicTransportType.CABLE_CAR -> {
        context.getString(R.string.dgis_public_transport_type_cable_car)
    }
    PublicTransportType.SPEED_TRAM -> {
        context.getString(R.string.dgis_public_transport_type_speed_tram)
    }
    PublicTransportType.PREMETRO -> {
        context.getString(R.string.dgis_public_transport_type_premetro)
    }
    PublicTransportType.LIGHT_METRO -> {
        context.getString(R.string.dgis_public_transport_type_light_metro)
    }
    PublicTransportType.AEROEXPRESS -> {
        context.getString(R.string.dgis_public_transport_type_aeroexpress)
    }
    PublicTransportType.MOSCOW_CENTRAL_RING -> {
        context.getString(R.string.dgis_public_transport_type_mcc)
    }
    PublicTransportType.MOSCOW_CENTRAL_DIAMETERS -> {
        context.getString(R.string.dgis_public_transport_type_mcd)
    }
}

/**
 * Time left at a position minus time left after the segment gives the segment's own duration, so
 * the result is positive when the attribute counts remaining time down along the route.
 */
internal fun MillisecondsRouteAttribute.calculateDuration(entry: PublicTransportTransferRouteLongEntry): Duration =
    calculateDuration(entry.point) - calculateDuration(entry.point + entry.length)

internal val PublicTransportTransfer.transports: List<BriefPublicTransportCardModel.Transport>
    get() = if (routeParts.isEmpty()) emptyList() else routeParts.first().transports.map {
        BriefPublicTransportCardModel.Transport(
            BriefPublicTransportCardModel.TransportIcon.OfType(it.type, color = if (it.type.isMetro) color else null),
            it.names,
        )
    }

internal val PublicTransportTransfer.stops: List<String>
    get() = if (routeParts.isEmpty()) emptyList() else routeParts.first().intermediateStops.map { it.name }

/**
 * An empty hint becomes null so no description is shown; otherwise only the first character is
 * capitalised.
 */
internal val PublicTransportTransfer.boardingDescription: String?
    get() = firstTransport?.boardingSuggest?.ifEmpty { null }?.replaceFirstChar { char ->
        char.uppercase().toString()
    }

internal val PublicTransportTransfer.cars: List<PublicTransportCardModel.Car>
    get() {
        val firstTransport = firstTransport ?: return emptyList()
        // Without a boarding hint no car row is built, even if car numbers exist.
        if (firstTransport.boardingSuggest.isEmpty()) return emptyList()

        // Always five car slots; car numbers are 1-based, so slot 0 is marked when the list
        // contains 1. Numbers outside 1..5 are not shown.
        return firstTransport.suggestedCarNumbers.let { cars ->
            List(5) { number -> PublicTransportCardModel.Car(cars.contains(number + 1)) }
        }
    }

internal val Set<PublicTransportType>.useStationsInsteadOfStops: Boolean
    get() {
        // True only when exactly one type is selected and it is rail-like; an empty or mixed set
        // uses stops.
        return size == 1 && first() in setOf(
            PublicTransportType.METRO,
            PublicTransportType.SUBURBAN_TRAIN,
            PublicTransportType.PREMETRO,
            PublicTransportType.LIGHT_METRO,
            PublicTransportType.MOSCOW_CENTRAL_RING,
            PublicTransportType.MOSCOW_CENTRAL_DIAMETERS,
        )
    }

internal fun Color.toRouteColor(): PublicTransportCardModel.RouteColor =
    PublicTransportCardModel.RouteColor.WithValue(this)

internal fun BriefPublicTransportCardModel.TransportIcon.recolor(
    color: Color?,
): BriefPublicTransportCardModel.TransportIcon {
    // Combined has no colour to change; Special recolours its fallback icon recursively.
    return when (this) {
        BriefPublicTransportCardModel.TransportIcon.Combined -> this
        is BriefPublicTransportCardModel.TransportIcon.OfType -> copy(color = color)
        is BriefPublicTransportCardModel.TransportIcon.Special -> copy(fallback = fallback.recolor(color))
    }
}
