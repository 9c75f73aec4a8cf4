package ru.alneria.sdk.navigation

/**
 * Both bounds default to 0.0, giving an empty range unless set.
 */
public data class SpeedRange(
    /** Нижняя граница диапазона скорости. */
    val minSpeed: Double = 0.0,
    /** Верхняя граница диапазона скорости. */
    val maxSpeed: Double = 0.0,
) {
    public companion object
}
