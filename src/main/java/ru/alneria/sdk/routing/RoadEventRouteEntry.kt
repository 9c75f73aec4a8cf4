package ru.alneria.sdk.routing

import ru.alneria.sdk.navigation.BriefRoadEvent

/**
 * Элемент [RoadEventRouteAttribute].
 *
 * @property point точка на маршруте ([RoutePoint]).
 * @property value атрибут, значение которого соответствует точке на маршруте.
 */
data class RoadEventRouteEntry(
    val point: RoutePoint,
    val value: BriefRoadEvent,
) {
    /**
     * The empty companion object lets callers declare extensions on the type. Equality and hashing
     * come from point and value only.
     */
    companion object;
}
