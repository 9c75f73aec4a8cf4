package ru.alneria.sdk.navigation

/**
 * Режим движения с заданной скоростью.
 */
public data class SimulationConstantSpeed(
    val speed: Double = 0.0,
) {
    companion object
}
