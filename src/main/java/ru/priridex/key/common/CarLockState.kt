/*
 * Two states for the car's central lock: open or closed.
 */
package ru.priridex.key.common

enum class CarLockState {
    OPEN,
    CLOSED,
}
