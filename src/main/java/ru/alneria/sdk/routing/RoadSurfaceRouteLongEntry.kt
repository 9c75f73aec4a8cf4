package ru.alneria.sdk.routing

/**
 * Элемент [RoadSurfaceRouteLongAttribute].
 *
 * @property point точка на маршруте ([RoutePoint]).
 * @property length на какую длину это значение актуально.
 * @property value атрибут, значение которого соответствует точке на маршруте.
 */
data class RoadSurfaceRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: RoadSurface,
) {
    /**
     * Equality covers all three fields. length is the stretch of route over which value applies.
     */
    companion object;
}
