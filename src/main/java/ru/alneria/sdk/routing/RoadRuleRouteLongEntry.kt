package ru.alneria.sdk.routing

/**
 * Элемент [RoadRuleRouteLongAttribute].
 *
 * @property point точка на маршруте ([RoutePoint]).
 * @property length на какую длину это значение актуально.
 * @property value атрибут, значение которого соответствует точке на маршруте.
 */
data class RoadRuleRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: RoadRule,
) {
    /**
     * The length field gives how far along the route this value holds, starting from point.
     * Entries are compared by all three fields.
     */
    companion object;
}
