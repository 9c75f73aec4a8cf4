package ru.alneria.sdk.routing

/**
 * Настройки поиска маршрута для самоката.
 */
public data class ScooterRouteSearchOptions(
    /**
     * Избегать автомобильных дорог.
     */
    public val avoidCarRoads: Boolean = true,
    /**
     * Избегать лестниц.
     */
    public val avoidStairways: Boolean = true,
    /**
     * Избегать подземных и надземных переходов.
     */
    public val avoidUnderpassesAndOverpasses: Boolean = true,
    /**
     * Области, исключаемые из маршрута.
     */
    public val excludedAreas: List<ExcludedArea> = emptyList(),
) {
    /**
     * The empty companion exists so callers can attach extension functions to the type itself.
     */
    public companion object
}
