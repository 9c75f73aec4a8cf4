/*
 * Lists the power-saving states; entry order fixes each state's ordinal.
 */
package ru.alneria.sdk.platform

/** Battery mode; sent to the native side by ordinal. */
enum class PowerSavingMode {
    UNKNOWN,
    OFF,
    BATTERY_LOW,
}
