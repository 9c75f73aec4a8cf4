package ru.alneria.sdk.routing

/**
 * Элемент [RoadSubtypeRouteLongAttribute].
 *
 * @param point точка на маршруте.
 * @param length на какую длину это значение актуально.
 * @param value атрибут, значение которого соответствует точке на маршруте.
 */
data class RoadSubtypeRouteLongEntry(
    val point: RoutePoint,
    val length: RouteDistance,
    val value: RoadSubtype,
) {
    /**
     * Equality covers point, length and value. Two segments at the same point with different
     * lengths are therefore unequal.
     */
    companion object;
}
