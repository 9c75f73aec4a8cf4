package ru.alneria.sdk.routing

/**
 * Краткая информация о маршруте для самоката
 *
 * @param length Длина маршрута
 * @param landmark Описание бриф-маршрута
 */
public data class ScooterBriefRouteInfo(
    public val length: RouteDistance,
    public val landmark: String,
) {

    /**
     * Length comes as a RouteDistance rather than a bare number, so the unit travels with the
     * value.
     */
    public companion object {
    }

}
