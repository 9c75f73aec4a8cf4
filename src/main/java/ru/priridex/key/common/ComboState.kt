package ru.priridex.key.common

enum class ComboState {
    /**
     * Combo mode state, or NOT_SUPPORTED where the vehicle lacks it.
     */
    ON,
    OFF,
    NOT_SUPPORTED,
}
