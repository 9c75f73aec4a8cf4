package ru.priridex.key.common

/**
 * Command states, including NOT_SUPPORTED for commands the unit can't run.
 */
enum class CommandState {
    ON,
    OFF,
    OPEN,
    CLOSE,
    NOT_SUPPORTED
}
