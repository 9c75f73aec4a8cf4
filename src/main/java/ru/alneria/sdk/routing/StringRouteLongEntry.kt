package ru.alneria.sdk.routing

/**
 * Сегмент атрибута строкового типа.
 */
public data class StringRouteLongEntry(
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
    public val `value`: String,
) {
    /**
     * Empty companion kept as an anchor for extension functions on this entry type.
     */
    public companion object
}
