package ru.alneria.sdk.routing

/**
 * Сегмент атрибута типа населённого пункта.
 */
public data class SettlementRouteLongEntry(
    /**
     * Положение сегмента на маршруте.
     */
    public val point: RoutePoint,
    /**
     * Длина сегмента.
     */
    public val length: RouteDistance,
    /**
     * Значение атрибута.
     */
    public val `value`: Settlement,
) {
    /**
     * Empty companion kept as an anchor for extension functions on this entry type.
     */
    public companion object
}
