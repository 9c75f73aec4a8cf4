package ru.priridex.key.common

/**
 * Heating state, or NOT_SUPPORTED where the vehicle has no heating.
 */
enum class HeatState {
    ON,
    OFF,
    NOT_SUPPORTED,
}
