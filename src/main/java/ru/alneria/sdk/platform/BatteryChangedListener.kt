/*
 * Turns Android battery and power-save signals into enum ordinals and hands them to native code
 * through JNI calls keyed by nativeId. The integer-status overloads always send, and they
 * overwrite the cached field. The boolean event overloads send only when the mapped value differs
 * from that cached field, and they return without any change when neither flag is set. Because of
 * this, an integer-status call resets the baseline that later event calls compare against.
 */
package ru.alneria.sdk.platform

import android.os.BatteryManager
import ru.alneria.sdk.NativeProxy

class BatteryChangedListener
internal constructor(private val nativeId: Long) : NativeProxy(nativeId) {
    // Holds the last charging status that was sent; it starts as UNKNOWN, so the first connect or
    // disconnect event always differs from it and is sent.
    private var batteryChargingStatus = BatteryChargingStatus.UNKNOWN
    private var powerSavingMode = PowerSavingMode.UNKNOWN

    // Статус зарядки по значению BatteryManager.BATTERY_STATUS_*
    fun onBatteryChargingStatusChanged(batteryStatus: Int) {
        val newBatteryStatus =
            when (batteryStatus) {
                BatteryManager.BATTERY_STATUS_UNKNOWN ->
                    BatteryChargingStatus.UNKNOWN
                // FULL counts as charging; DISCHARGING, NOT_CHARGING and any value not listed here
                // fall through to NOT_CHARGING.
                BatteryManager.BATTERY_STATUS_CHARGING,
                BatteryManager.BATTERY_STATUS_FULL -> BatteryChargingStatus.CHARGING
                else -> BatteryChargingStatus.NOT_CHARGING
            }
        batteryChargingStatus = newBatteryStatus
        // The ordinal is the value native code receives, so reordering the enum constants changes
        // what is reported.
        sendBatteryChargingStatusChanged(nativeId, newBatteryStatus.ordinal)
    }

    // Статус зарядки по событиям подключения/отключения питания; отправляется только при изменении
    fun onBatteryChargingStatusChanged(batteryPowerOn: Boolean, batteryPowerOff: Boolean) {
        val newBatteryStatus =
            when {
                // If both flags are true, the power-on case is checked first and wins.
                batteryPowerOn -> BatteryChargingStatus.CHARGING
                batteryPowerOff -> BatteryChargingStatus.NOT_CHARGING
                else -> return
            }
        if (batteryChargingStatus != newBatteryStatus) {
            batteryChargingStatus = newBatteryStatus
            sendBatteryChargingStatusChanged(nativeId, newBatteryStatus.ordinal)
        }
    }

    fun onBatteryModeChanged(batteryStatus: Int, isLowLevel: Boolean) {
        val newPowerSavingMode =
            when {
                // A low level takes priority over the status, so isLowLevel true with status
                // UNKNOWN still gives BATTERY_LOW.
                isLowLevel -> PowerSavingMode.BATTERY_LOW
                batteryStatus == BatteryManager.BATTERY_STATUS_UNKNOWN -> PowerSavingMode.UNKNOWN
                else -> PowerSavingMode.OFF
            }
        powerSavingMode = newPowerSavingMode
        sendBatteryModeChanged(nativeId, newPowerSavingMode.ordinal)
    }

    // Режим по событиям низкого/нормального заряда; отправляется только при изменении
    fun onBatteryModeChanged(batteryLow: Boolean, batteryOK: Boolean) {
        val newPowerSavingMode =
            when {
                batteryLow -> PowerSavingMode.BATTERY_LOW
                batteryOK -> PowerSavingMode.OFF
                else -> return
            }
        if (powerSavingMode != newPowerSavingMode) {
            powerSavingMode = newPowerSavingMode
            sendBatteryModeChanged(nativeId, newPowerSavingMode.ordinal)
        }
    }

    // Nothing is cached for this value, so every call is forwarded, including repeats.
    fun onPowerSavingModeChanged(isPowerSaveMode: Boolean) {
        sendPowerSavingModeChanged(nativeId, isPowerSaveMode)
    }

    private external fun sendBatteryChargingStatusChanged(nativeId: Long, chargingStatus: Int)

    private external fun sendBatteryModeChanged(nativeId: Long, batteryMode: Int)

    private external fun sendPowerSavingModeChanged(nativeId: Long, isPowerSaveMode: Boolean)
}
