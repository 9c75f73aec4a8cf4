package ru.alneria.sdk.routing

import java.util.EnumSet
import ru.alneria.sdk.TimePoint

/**
 * Параметры поиска маршрута.
 *
 * @property startTime Время начала путешествия по маршруту.
 * @property useSchedule Использовать расписание общественного транспорта при построении маршрута.
 * @property transportTypes Типы общественного транспорта, которые будут учтены при построении маршрута.
 */
data class PublicTransportRouteSearchOptions(
    val startTime: TimePoint? = null,
    val useSchedule: Boolean = false,
    val transportTypes: EnumSet<PublicTransportType> = EnumSet.noneOf(PublicTransportType::class.java),
)
