/*
 * Reads the power-save state anew on each broadcast and passes it to the listener, so the listener
 * always gets the current value.
 */
package ru.alneria.sdk.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

/**
 * Forwards the system power-save mode to the listener whenever a power-mode broadcast arrives.
 */
class PowerSaveModeReceiver(
    applicationContext: Context,
    private val listener: BatteryChangedListener
) : BroadcastReceiver() {
    /**
     * Fetched once from the application context and kept for the receiver's lifetime.
     */
    private val powerManager: PowerManager =
        applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * The intent's extras are ignored; whatever the broadcast, the value comes from PowerManager
     * at that moment.
     */
    override fun onReceive(context: Context, intent: Intent) {
        listener.onPowerSavingModeChanged(powerManager.isPowerSaveMode)
    }
}
