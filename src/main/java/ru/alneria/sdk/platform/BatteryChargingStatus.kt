/*
 * UNKNOWN comes first, at ordinal 0; reordering changes what the native code receives.
 */
package ru.alneria.sdk.platform

/** Charging state; sent to the native side by ordinal. */
enum class BatteryChargingStatus {
    UNKNOWN,
    CHARGING,
    NOT_CHARGING,
}
