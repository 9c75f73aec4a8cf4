package ru.alneria.sdk.routing

/**
 * Тип населенного пункта для сегмента маршрута.
 */
public enum class Settlement(public val value: Int) {
    /**
     * Сегмент маршрута не относится ни к одному из известных типов
     */
    UNKNOWN(0),

    /**
     * Сегмент маршрута находится в населенном пункте
     */
    INSIDE(1),

    /**
     * Сегмент маршрута находится вне населенного пункта
     */
    OUTSIDE(2),
    /**
     * The semicolon ends the constant list; value is the integer the native side uses for each
     * constant.
     */
    ;

    public companion object
}
