package ru.alneria.sdk.navigation

/**
 * Режим движения с превышением ограничения скорости на overSpeed.
 */
public data class SimulationAutoWithOverSpeed(
    val overSpeed: Double = 0.0,
) {
    companion object
}
