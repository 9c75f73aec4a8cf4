/*
 * Registers two broadcast receivers on the application context that feed one
 * BatteryChangedListener. The first receiver handles power connect and disconnect and battery low
 * and okay; the second handles the power-save-mode actions. activate deactivates first when a
 * listener is already set, so each new listener replaces the old one. Both receivers are
 * registered as not exported.
 */
package ru.alneria.sdk.platform

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.provider.Settings

import androidx.core.content.ContextCompat

internal class BatteryChangedManager(private val applicationContext: Context) {
    private var listener: BatteryChangedListener? = null
    private var batteryReceiver: BatteryBroadcastReceiver? = null
    private var powerSaveModeReceiver: PowerSaveModeReceiver? = null

    private fun activate(listener: BatteryChangedListener) {
        // The old receivers are unregistered before new ones are stored; otherwise they would stay
        // registered and keep calling the previous listener.
        if (this.listener != null) {
            deactivate()
        }

        this.listener = listener

        batteryReceiver = BatteryBroadcastReceiver(applicationContext, listener)
        val filterBattery =
            IntentFilter().apply {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
            }
        // RECEIVER_NOT_EXPORTED limits delivery to system broadcasts and broadcasts from this app.
        ContextCompat.registerReceiver(
            applicationContext,
            batteryReceiver!!,
            filterBattery,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        powerSaveModeReceiver = PowerSaveModeReceiver(applicationContext, listener)
        val filterPowerSaveMode =
            IntentFilter().apply {
                addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
                addAction("huawei.intent.action.POWER_MODE_CHANGED_ACTION")
                addAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            }
        ContextCompat.registerReceiver(
            applicationContext,
            powerSaveModeReceiver!!,
            filterPowerSaveMode,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun deactivate() {
        // activate checks this reference to decide whether the previous receivers must be
        // unregistered.
        listener = null
        batteryReceiver?.let { applicationContext.unregisterReceiver(it) }
        powerSaveModeReceiver?.let { applicationContext.unregisterReceiver(it) }
    }
}
