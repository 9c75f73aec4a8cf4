package ru.priridex.key.common

/**
 * Kinds of remote command, from engine and guard to heater and combo.
 */
enum class CommandType {
    PANIC,
    ENGINE,
    VALET,
    POSITION,
    FINDME_ON,
    FINDME_OFF,
    TRUNK,
    HORN,
    FLASHING,
    LOCK,
    GUARD,
    GUARD_TEMP,
    WEBASTO,
    SOS,
    MAP,
    AUTOSTART,
    HEATER,
    COMBO
}
