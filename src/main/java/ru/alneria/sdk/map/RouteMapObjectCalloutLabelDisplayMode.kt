package ru.alneria.sdk.map

/**
 * Режим отображения значений в выноске маршрута:
 * - [ABSOLUTE_VALUES] - в абсолютных значениях;
 * - [RELATIVE_TO_ACTIVE_ROUTE_VALUES] - в значениях относительно активного маршрута.
 */
public enum class RouteMapObjectCalloutLabelDisplayMode(public val value: Int) {
    /**
     * Абсолютные значения (по умолчанию).
     */
    ABSOLUTE_VALUES(0),

    /**
     * Значения относительно активного маршрута.
     */
    RELATIVE_TO_ACTIVE_ROUTE_VALUES(1),
    /**
     * The Int values 0 and 1 are what the native side exchanges. Reordering the constants is safe,
     * but changing a value is not.
     */
    ;

    public companion object
}
