/*
 * Builds the expanded public-transport route card: a brief model plus an ordered list of transfer
 * rows derived from a TrafficRoute's public transport transfer entries. getTransfers walks the
 * entries in order and carries the previous segment's finish point name and line color into the
 * next row, so each row's title fallback and empty-icon color depend on the row before it. After
 * the walk, one closing Finish row is appended, so the list is never empty, even for a route with
 * no entries. The remaining extensions turn distances, transport types, stops, boarding hints and
 * car numbers into localized strings or UI values through the given Context.
 */
package ru.alneria.sdk.routing

import android.content.Context
import androidx.annotation.Keep
import kotlin.math.max

import ru.alneria.sdk.R
import ru.alneria.sdk.map.Color
import ru.alneria.sdk.Duration

/**
 * Публичная модель расширенной карточки маршрута с общественным транспортом.
 *
 * @param startName Название начальной точки, если оно не задано в первом участке маршрута.
 * @param finishName Название конечной точки, если оно не задано в последнем участке маршрута.
 * @property briefModel Краткая модель карточки маршрута.
 * @property transfers Список пересадок в маршруте.
 */
public class PublicTransportCardModel(
    route: TrafficRoute,
    context: Context,
    startName: String? = null,
    finishName: String? = null,
) {
    public val briefModel: BriefPublicTransportCardModel = BriefPublicTransportCardModel(route, context)

    /**
     * Computed eagerly in the constructor, so the Context must be able to resolve resources at
     * construction time; startName and finishName only serve as fallbacks when segment names are
     * missing.
     */
    public val transfers: List<Transfer> = route.getTransfers(
        startPointName = startName,
        finishPointName = finishName,
        context = context
    )

    /**
     * In getTransfers, Dimmed is picked for on-foot segments, and Normal for segments with several
     * transport types or without a color of their own; WithValue carries the segment's explicit
     * color.
     */
    @Keep
    public sealed class RouteColor {

        @Keep
        public data class WithValue(public val value: Color) : RouteColor()

        /**
         * Цвет по умолчанию.
         */
        @Keep
        public object Normal : RouteColor()

        /**
         * Приглушенный цвет.
         */
        @Keep
        public object Dimmed : RouteColor()
    }

    /**
     * getTransfers gives Start to the first row and Finish only to the appended last row. Middle
     * rows get Transport when the segment has an icon, otherwise Empty with the previous row's
     * line color.
     */
    @Keep
    public sealed class TransferIcon {
        @Keep
        public data class Transport(
            public val transportIcon: BriefPublicTransportCardModel.TransportIcon
        ) : TransferIcon()

        @Keep
        public object Start : TransferIcon()

        @Keep
        public object Finish : TransferIcon()

        @Keep
        public data class Empty(
            public val color: RouteColor
        ) : TransferIcon()

    }

    /**
     * Highlighted is used for the final arrival row; WithValue is used only for single-type metro
     * rows whose line color is explicit.
     */
    @Keep
    public sealed class TextColor {
        @Keep
        public data class WithValue(public val value: Color) : TextColor()

        /**
         * Обычный цвет
         */
        @Keep
        public object Normal : TextColor()

        /**
         * Выделенный цвет
         */
        @Keep
        public object Highlighted : TextColor()
    }

    /**
     * One entry per car position; highlighted marks a position suggested for boarding (see the
     * cars extension).
     */
    @Keep
    public data class Car(val highlighted: Boolean)

    /**
     * Пересадки или граница пешего маршрута.
     *
     * @property title Заголовок.
     * @property duration Длительность в уже отформатированном представлении.
     * @property icon Иконка в уже отформатированном представлении.
     * @property lineColor Цвет линии, связанной с этой пересадкой.
     * @property description Текст под линией.
     * @property descriptionColor Цвет текста под линией.
     * @property transports Список транспортных средств.
     * @property stopCount Количество остановок в текстовом представлении.
     * @property getOffAfter Описание места, после которого выходить из транспорта, в текстовом представлении.
     * @property stops Остановки, на которых можно выйти из транспорта.
     * @property boardingDescription Описание места посадки на транспорт.
     * @property cars Вагоны, занимаемые пешеходом при посадке.
     */
    @Keep
    public data class Transfer(
        public val title: String,
        public val duration: String? = null,
        public val icon: TransferIcon,
        public val lineColor: RouteColor?,
        public val description: String?,
        public val descriptionColor: TextColor = TextColor.Normal,
        public val transports: List<BriefPublicTransportCardModel.Transport> = listOf(),
        public val stopCount: String? = null,
        public val getOffAfter: String? = null,
        public val stops: List<String> = emptyList(),
        public val boardingDescription: String? = null,
        public val cars: List<Car> = listOf(),
    )
}

/**
 * Maps every transfer entry to one row in order, then appends a finish row. The rows are built in
 * a single pass, because each row reads previousLineColor and previousPointName left by the row
 * before it.
 */
private fun TrafficRoute.getTransfers(
    startPointName: String?,
    finishPointName: String?,
    context: Context,
): List<PublicTransportCardModel.Transfer> {
    val durations = traffic.durations
    var previousLineColor: PublicTransportCardModel.RouteColor? = null
    // Finish point name of the previous segment
    var previousPointName: String? = null
    return route.publicTransportTransfers.entries
        .mapTo(mutableListOf<PublicTransportCardModel.Transfer>()) { transferSegment ->
            val isFirst = previousPointName == null
            // Title fallback chain: the segment's own non-empty start name, then the previous
            // segment's finish name, then the caller's startName, then the localized start string.
            // Example: a first segment with an empty start name and startName = null gets the
            // resource string.
            val nextPointName = transferSegment.value.startPointName
                .takeIf { it.isNotEmpty() }
                ?: previousPointName
                ?: startPointName
                ?: context.getString(R.string.dgis_route_start)
            val nextFinishPointName = transferSegment.value.finishPointName
            val transportTypes = transferSegment.value.transportTypes
            val transports = transferSegment.value.transports
            // The transports list comes from the first route part only, so a segment with no route
            // parts is also treated as walking.
            val isOnFootSegment = transports.isEmpty()
            // Checks transport types, not line names: exactly one type, and that type is metro.
            val isSingleLineMetro = transportTypes.size == 1 &&
                transportTypes.first().isMetro()
            val stops = transferSegment.value.stops
            // A non-null description replaces the transports list on the row (see transports
            // below). Walking gives a distance text; a single transport gives either its type name
            // when it has no line names or its only line name for metro; every other case gives
            // null.
            val briefDescription = when {
                isOnFootSegment -> context.getString(
                    R.string.dgis_on_foot_distance,
                    transferSegment.length.toUiString(context)
                )
                // Reached only with exactly one transport, since the empty case is handled above;
                // transportTypes.first() requires the type set to be non-empty here, or it throws
                // NoSuchElementException.
                transports.size <= 1 -> {
                    val transportType = transportTypes.first()
                    val lineNames = transports.first().names
                    when {
                        lineNames.isEmpty() -> transportType.toUiString(context)
                        lineNames.size == 1 && transportType.isMetro() -> lineNames.first()
                        else -> null
                    }
                }
                else -> null
            }
            // Line color of the current segment
            val lineColor = when {
                // Walking and mixed-type segments ignore the segment's own color.
                isOnFootSegment -> PublicTransportCardModel.RouteColor.Dimmed
                transportTypes.size > 1 -> PublicTransportCardModel.RouteColor.Normal
                else -> transferSegment.value.color?.toRouteColor() ?: PublicTransportCardModel.RouteColor.Normal
            }
            // Only transport segments get a stop count. Zero intermediate stops gives the
            // direct-route text.
            val stopCount = if (!isOnFootSegment) {
                stops.size
                    .let { stopCount ->
                        if (stopCount == 0) {
                            context.getString(R.string.dgis_direct_route)
                        } else {
                            // Count all points by adding 1 to the number of stops
                            val allStationsCount = stopCount + 1
                            // The plural form and the number shown both use allStationsCount.
                            // Example: 3 intermediate stops on a metro-only segment gives the
                            // stations plural for 4; a bus segment gives the stops plural.
                            context.resources.getQuantityString(
                                if (transportTypes.useStationsInsteadOfStops) {
                                    R.plurals.dgis_stations
                                } else {
                                    R.plurals.dgis_stops
                                },
                                allStationsCount, allStationsCount
                            )
                        }
                    }
            } else {
                // Walking rows carry no stop count.
                null
            }
            // Duration is the segment's start value minus its end value from calculateDuration.
            // getOffAfter names the last intermediate stop. stops is kept only when it has two or
            // more entries.
            PublicTransportCardModel.Transfer(
                title = nextPointName,
                duration =
                    durations.calculateDuration(transferSegment)
                        .toUiString(context),
                icon = when {
                    // The first row always shows Start, even when it has a transport icon. Other
                    // rows recolor the icon only when the line color is an explicit WithValue.
                    isFirst -> PublicTransportCardModel.TransferIcon.Start
                    else -> transferSegment.value.transportIcon
                        ?.let { transportIcon ->
                            when (val color = lineColor) {
                                is PublicTransportCardModel.RouteColor.WithValue ->
                                    transportIcon.recolor(color.value)
                                else ->
                                    transportIcon
                            }
                        }?.let { transportIcon ->
                            PublicTransportCardModel.TransferIcon.Transport(transportIcon)
                        } ?: PublicTransportCardModel.TransferIcon.Empty(
                            previousLineColor ?: PublicTransportCardModel.RouteColor.Normal
                        )
                },
                lineColor = lineColor,
                description = briefDescription,
                descriptionColor = when {
                    // An explicit line color becomes the description text color only for
                    // single-type metro rows; all other rows use Normal.
                    isSingleLineMetro -> {
                        when (val color = lineColor) {
                            is PublicTransportCardModel.RouteColor.WithValue ->
                                // Highlight the metro line name with the line color
                                PublicTransportCardModel.TextColor.WithValue(color.value)
                            else ->
                                PublicTransportCardModel.TextColor.Normal
                        }
                    }
                    else -> PublicTransportCardModel.TextColor.Normal
                },
                transports = if (briefDescription == null) {
                    // The transports are listed only when no brief description was produced;
                    // otherwise the list is left empty.
                    transports
                } else {
                    listOf()
                },
                stopCount = stopCount,
                getOffAfter = stops.lastOrNull()
                    ?.let { context.getString(R.string.dgis_get_off_after, it) },
                stops = if (stops.size <= 1) listOf() else stops, // Ignore trivial list of stops
                boardingDescription = transferSegment.value.boardingDescription,
                cars = transferSegment.value.cars
            ).also {
                // Runs after the row is built, so the current row was made from the previous
                // segment's values; these values now feed the next iteration and the final row.
                previousLineColor = lineColor
                // Becomes the next row's title fallback and, after the last entry, the finish
                // row's title.
                previousPointName = nextFinishPointName
            }
        }
        .apply {
            // With no entries, previousPointName stays null and the title falls back to
            // finishPointName or the localized finish string. This row has no duration and no line
            // color.
            add(
                PublicTransportCardModel.Transfer(
                    title = previousPointName?.takeIf { it.isNotEmpty() }
                        ?: finishPointName
                        ?: context.getString(R.string.dgis_route_finish),
                    duration = null,
                    icon = PublicTransportCardModel.TransferIcon.Finish,
                    lineColor = null,
                    description = context.getString(R.string.dgis_you_have_arrived),
                    descriptionColor = PublicTransportCardModel.TextColor.Highlighted,
                )
            )
        }
}

/**
 * Distance is clamped to at least 1 meter. Below 1000 it is truncated to whole meters (0.3 becomes
 * 1, 999.9 becomes 999). From 1000 up it is shown in kilometers with one decimal (1500 becomes
 * 1.5), formatted with the default locale, so the decimal separator can vary.
 */
private fun RouteDistance.toUiString(context: Context): String {
    val meters = max(1.0, meters)
    return if (meters < 1000) {
        "${meters.toInt()} ${context.getString(R.string.dgis_m__meters)}"
    } else {
        String.format("%.1f ${context.getString(R.string.dgis_km)}", meters / 1000)
    }
}

/**
 * Преобразует информацию о типе транспорта в локализованную строку.
 */
fun PublicTransportType.toUiString(context: Context): String = when (this) {
    // The when has no else, so the compiler requires every constant to be covered; a new constant
    // will not compile until it is mapped to a string here.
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
 * Subtracts the attribute's value at the entry's end point from its value at the start point, so
 * the result is positive only when the value at the start exceeds the value at the end.
 */
internal fun MillisecondsRouteAttribute.calculateDuration(entry: PublicTransportTransferRouteLongEntry): Duration =
    calculateDuration(entry.point) - calculateDuration(entry.point + entry.length)

/**
 * Reads only the first route part. Metro icons take the transfer's color, and every other type
 * gets a null color.
 */
internal val PublicTransportTransfer.transports: List<BriefPublicTransportCardModel.Transport>
    get() = if (routeParts.isEmpty()) emptyList() else routeParts.first().transports.map {
        BriefPublicTransportCardModel.Transport(
            BriefPublicTransportCardModel.TransportIcon.OfType(it.type, color = if (it.type.isMetro()) color else null),
            it.names,
        )
    }

/**
 * Names of the first route part's intermediate stops. No route parts gives an empty list, which
 * turns into the direct-route text in getTransfers.
 */
internal val PublicTransportTransfer.stops: List<String>
    get() = if (routeParts.isEmpty()) emptyList() else routeParts.first().intermediateStops.map { it.name }

/**
 * An empty suggestion becomes null; otherwise the first character is uppercased.
 */
internal val PublicTransportTransfer.boardingDescription: String?
    get() = firstTransport?.boardingSuggest?.ifEmpty { null }?.replaceFirstChar { char ->
        char.uppercase().toString()
    }

/**
 * Empty unless there is a first transport with a non-empty boarding suggestion; otherwise always
 * five entries, matched against 1-based car numbers. Example: suggested {2, 3} gives [false, true,
 * true, false, false]; numbers outside 1..5 never match.
 */
internal val PublicTransportTransfer.cars: List<PublicTransportCardModel.Car>
    get() {
        val firstTransport = firstTransport ?: return emptyList()
        if (firstTransport.boardingSuggest.isEmpty()) return emptyList()

        return firstTransport.suggestedCarNumbers.let { cars ->
            List(5) { number -> PublicTransportCardModel.Car(cars.contains(number + 1)) }
        }
    }

/**
 * True only when the set holds exactly one type and that type is in the rail list; any mixed set
 * counts stops.
 */
internal val Set<PublicTransportType>.useStationsInsteadOfStops: Boolean
    get() {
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

/**
 * Combined is returned unchanged. OfType gets the new color, and null clears it. Special keeps its
 * own data and recolors its fallback recursively.
 */
internal fun BriefPublicTransportCardModel.TransportIcon.recolor(
    color: Color?,
): BriefPublicTransportCardModel.TransportIcon {
    return when (this) {
        BriefPublicTransportCardModel.TransportIcon.Combined -> this
        is BriefPublicTransportCardModel.TransportIcon.OfType -> copy(color = color)
        is BriefPublicTransportCardModel.TransportIcon.Special -> copy(fallback = fallback.recolor(color))
    }
}
