package ru.priridex.key.common

/**
 * Webasto heater state, or NOT_SUPPORTED where the vehicle lacks one.
 */
enum class WebastoState {
    ON,
    OFF,
    NOT_SUPPORTED,
}
