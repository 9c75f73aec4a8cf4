package ru.alneria.sdk.routing

/**
 * Настройки поиска такси маршрута.
 */
public data class TaxiRouteSearchOptions(
    public val car: CarRouteSearchOptions,
) {
    /**
     * Empty companion kept so extensions can be declared on the type.
     */
    public companion object
}
