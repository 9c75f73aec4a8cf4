package ru.alneria.sdk.routing

/**
 * value carries the integer code the native side uses for each color, so the constants keep those
 * numbers.
 */
public enum class TrafficSpeedColor(public val value: Int) {
    /**
     * Цвет без данных
     */
    UNDEFINED(0),

    /**
     * Зеленый цвет. Нет пробки
     */
    GREEN(1),

    /**
     * Желтый цвет. Средняя пробка
     */
    YELLOW(2),

    /**
     * Красный цвет. Большая пробка
     */
    RED(3),

    /**
     * Темно-красный цвет. Большая пробка
     */
    DEEP_RED(4),
    /**
     * The semicolon closes the constant list before the companion declaration.
     */
    ;

    /**
     * Empty companion kept as an anchor for extension functions on TrafficSpeedColor.
     */
    public companion object
}
