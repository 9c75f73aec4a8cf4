/*
 * Reports battery charging and low-battery state to a BatteryChangedListener. Construction reads
 * the current state once from the sticky battery-changed broadcast; onReceive maps each received
 * action to pairs of flags.
 */
package ru.alneria.sdk.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.core.content.ContextCompat

class BatteryBroadcastReceiver(
    applicationContext: Context,
    private val listener: BatteryChangedListener
) :
    BroadcastReceiver() {

    private val batteryManager: BatteryManager =
        applicationContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    /**
     * Declared above the init block so it is already set when init compares against it; placed
     * below, init would read 0.
     */
    private val BATTERY_LOW_LEVEL: Int = 15

    override fun onReceive(context: Context, intent: Intent) {

        // Each flag is true only for its own action, so ACTION_POWER_CONNECTED gives (true, false)
        // for charging and (false, false) for battery mode.
        val isLow = intent.action.equals(Intent.ACTION_BATTERY_LOW)
        val isNormal = intent.action.equals(Intent.ACTION_BATTERY_OKAY)
        val isCharging = intent.action.equals(Intent.ACTION_POWER_CONNECTED)
        val isDischarging = intent.action.equals(Intent.ACTION_POWER_DISCONNECTED)

        listener.onBatteryChargingStatusChanged(isCharging, isDischarging)
        listener.onBatteryModeChanged(isLow, isNormal)
    }

    init {
        // A null receiver registers nothing and returns the current sticky intent.
        val intent = ContextCompat.registerReceiver(
            applicationContext, null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        val status = intent!!.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Integer percentage: level 14 of scale 100 gives 14, below 15, so low; level 150 of scale
        // 1000 gives 15, not low.
        val level_percentage = level * 100 / scale

        listener.onBatteryChargingStatusChanged(status)
        listener.onBatteryModeChanged(status, level_percentage < BATTERY_LOW_LEVEL)
    }
}
