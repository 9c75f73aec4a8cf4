package ru.alneria.sdk.routing

import android.content.Context
import androidx.annotation.Keep
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Color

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

    public val transfers: List<Transfer> = route.getTransfers(
        startPointName = startName,
        finishPointName = finishName,
        context = context
    )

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
            // Fallback order: this segment's own start name, then the previous segment's finish
            // name, then the caller's startName, then the localized "start" string. An empty start
            // name counts as missing.
            val nextPointName = transferSegment.value.startPointName
                .takeIf { it.isNotEmpty() }
                ?: previousPointName
                ?: startPointName
                ?: context.getString(R.string.dgis_route_start)
            val nextFinishPointName = transferSegment.value.finishPointName
            val transportTypes = getTransportTypes(transferSegment.value)
            val transports = getTransports(transferSegment.value)
            val isOnFootSegment = transports.isEmpty()
            val isSingleLineMetro = transportTypes.size == 1 &&
                transportTypes.first().isMetro()
            val stops = getStops(transferSegment.value)
            val briefDescription = when {
                isOnFootSegment -> context.getString(
                    R.string.dgis_on_foot_distance,
                    transferSegment.length.toUiString(context)
                )
                // Reached only for a non-empty transports list, so this means exactly one. The
                // first() calls assume transportTypes is non-empty too; a segment with transports
                // but no types would throw here.
                transports.size <= 1 -> {
                    val transportType = transportTypes.first()
                    val lineNames = transports.first().names
                    when {
                        lineNames.isEmpty() -> transportType.toUiString(context)
                        // Only a single-name metro line gets the line name as its description. A
                        // named line of any other type gets null, so the transport chips are shown
                        // instead.
                        lineNames.size == 1 && transportType.isMetro() -> lineNames.first()
                        else -> null
                    }
                }
                else -> null
            }
            // Line color of the current segment
            val lineColor = when {
                // Walking segments are drawn with the dimmed color.
                isOnFootSegment -> PublicTransportCardModel.RouteColor.Dimmed
                // A segment with several transport types has no single line color, so it falls
                // back to Normal. A missing color also falls back to Normal.
                transportTypes.size > 1 -> PublicTransportCardModel.RouteColor.Normal
                else -> transferSegment.value.getColor()?.toRouteColor() ?: PublicTransportCardModel.RouteColor.Normal
            }
            val stopCount = if (!isOnFootSegment) {
                stops.size
                    .let { stopCount ->
                        if (stopCount == 0) {
                            // With no intermediate stops the segment is labelled as a direct route
                            // instead of a count.
                            context.getString(R.string.dgis_direct_route)
                        } else {
                            // Count all points by adding 1 to the number of stops
                            val allStationsCount = stopCount + 1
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
                null
            }
            PublicTransportCardModel.Transfer(
                title = nextPointName,
                duration =
                    calculateDuration(durations, transferSegment)
                        .toUiString(context),
                icon = when {
                    isFirst -> PublicTransportCardModel.TransferIcon.Start
                    else -> transferSegment.value.getTransportIcon()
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
                    // The description is tinted only when it shows a metro line name and the line
                    // has a concrete color.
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
                    transports
                } else {
                    listOf()
                },
                stopCount = stopCount,
                getOffAfter = stops.lastOrNull()
                    ?.let { context.getString(R.string.dgis_get_off_after, it) },
                stops = if (stops.size <= 1) listOf() else stops, // Ignore trivial list of stops
                boardingDescription = getBoardingDescription(transferSegment.value),
                cars = getCars(transferSegment.value)
            ).also {
                // The previous segment's color is needed by the next segment's Empty icon.
                previousLineColor = lineColor
                // This must be the segment's own finish name, not the title just shown: a
                // non-empty value becomes the next title, and after the last segment it titles the
                // closing Finish entry.
                previousPointName = nextFinishPointName
            }
        }
        .apply {
            // A closing Finish entry is always appended, so an empty transfer list still yields
            // one element. Its title uses the last segment's finish name unless that is null or
            // empty.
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
