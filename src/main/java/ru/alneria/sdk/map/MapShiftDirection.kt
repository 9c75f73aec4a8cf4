/*
 * Four directions, listed clockwise starting from the left.
 */
package ru.alneria.sdk.map

/**
 * Direction of a map shift started from the keyboard or a control.
 */
enum class MapShiftDirection {
    LEFT,
    UP,
    RIGHT,
    DOWN,
}
