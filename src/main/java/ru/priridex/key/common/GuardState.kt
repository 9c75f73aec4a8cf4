/*
 * Guard modes, from transport and service mode to armed, disarmed and super guard.
 */
package ru.priridex.key.common

enum class GuardState {
    TRANSPORT,
    SERVICE,
    GUARD_ON,
    GUARD_OFF,
    GUARD_SUPER
}
