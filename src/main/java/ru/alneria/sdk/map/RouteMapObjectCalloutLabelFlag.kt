package ru.alneria.sdk.map

/**
 * Признак содержимого выноски маршрута.
 */
public enum class RouteMapObjectCalloutLabelFlag(public val value: Int) {
    /**
     * Отображать длительность.
     */
    DURATION(1),

    /**
     * Отображать длину.
     */
    LENGTH(2),
    /**
     * These values are bit positions that get combined into a mask, not ordinals.
     */
    ;

    public companion object
}
