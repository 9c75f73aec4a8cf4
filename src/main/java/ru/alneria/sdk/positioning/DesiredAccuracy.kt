package ru.alneria.sdk.positioning

/**
 * Требуемая точность геолокации
 */
public enum class DesiredAccuracy(val value: Int) {
    /**
     * Наименьшая точность. Наименьшее потребление энергии
     */
    LOW(0),

    /**
     * Средняя точность и энергопотребление
     */
    MEDIUM(1),

    /**
     * Наилучшая точность. Наибольшее потребление энергии
     */
    HIGH(2),

    /**
     * The numeric value is stored alongside the name, so reordering constants does not change it.
     */
    ;public companion object
}
