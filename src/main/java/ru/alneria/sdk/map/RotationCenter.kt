package ru.alneria.sdk.map

/**
 * Параметр определяет, как будет осуществляться поворот карты.
 */
public enum class RotationCenter(public val value: Int) {
    /**
     * Поворот относительно центра события.
     */
    EVENT_CENTER(0),

    /**
     * Поворот относительно центра карты.
     */
    MAP_POSITION(1),

    /**
     * Поворот относительно геопозиции определенной в настройках событий.
     */
    GEO_POSITION(2);

    /**
     * The value numbers are what crosses into native code, so existing entries must keep their
     * numbers; add new entries with unused values.
     */
    public companion object
}
