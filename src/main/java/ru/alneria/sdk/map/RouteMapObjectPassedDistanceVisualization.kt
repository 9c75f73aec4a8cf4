package ru.alneria.sdk.map

/**
 * Визуализация пройденной части маршрута.\
 * Пройденной считается часть от начала маршрута до значения пройденной дистанции,\
 * которое задается с помощью [RouteMapObject.passedDistance].
 */
public enum class RouteMapObjectPassedDistanceVisualization(public val value: Int) {
    /**
     * Отображать только оставшуюся часть маршрута.
     */
    SHOW_REMAINING_ROUTE_PART(0),

    /**
     * Отображать только пройденную часть маршрута.
     */
    SHOW_PASSED_ROUTE_PART(1),

    /**
     * Отображать маршрут целиком.
     */
    SHOW_WHOLE_ROUTE(2),
    /**
     * These values are plain choices rather than bits, so only one visualization applies at a
     * time.
     */
    ;

    public companion object
}
