package ru.alneria.sdk.map

/**
 * Типы отображения маршрутов на [сцене карты][Map]
 */
public enum class RouteVisualizationType(public val value: Int) {
    /**
     * Отображать маршрут в обычном режиме.
     */
    NORMAL(0),

    /**
     * Отображать маршрут как в режиме навигации.
     */
    NAVIGATION(1),
    /**
     * The type is fixed when RouteMapObjectSource is constructed, because the source exposes no
     * setter for it.
     */
    ;

    public companion object
}
