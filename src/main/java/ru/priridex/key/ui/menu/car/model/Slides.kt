/*
 * Holds twelve mutable on/off flags for doors, hood, lights, horn and heaters, each false by
 * default.
 */
package ru.priridex.key.ui.menu.car.model

/**
 * equals and copy() take in all twelve flags, since each one is a constructor property.
 */
data class Slides(
        var doorFrontLeft: Boolean = false,
        var doorFrontRight: Boolean = false,
        var doorBackLeft: Boolean = false,
        var doorBackRight: Boolean = false,
        var doorRear: Boolean = false,
        var doorRearWindow: Boolean = false,
        var doorHood: Boolean = false,
        var headlights: Boolean = false,
        var flashing: Boolean = false,
        var horn: Boolean = false,
        var webasto: Boolean = false,
        var heater: Boolean = false
)
