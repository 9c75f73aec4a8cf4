package ru.alneria.sdk.routing

/**
 * Short summary of a car route for display.
 */
data class CarBriefRouteInfo(
    /**
     * Длина маршрута
     */
    val length: RouteDistance,
    /**
     * Веха маршрута
     */
    val landmark: String,
    /**
     * Характеристика разогнанности по пробкам
     */
    val trafficSpeed: CarBriefRouteInfoTrafficSpeed
) {
    /**
     * Empty companion that extensions can attach to.
     */
    companion object
}
