/*
 * Stores a distance as whole millimeters, zero by default.
 */
package ru.alneria.sdk.routing

/**
 * Расстояние/длина.
 */
data class RouteDistance(
    /**
     * Миллиметры.
     */
    val millimeters: Long = 0,
) {
    companion object
}
