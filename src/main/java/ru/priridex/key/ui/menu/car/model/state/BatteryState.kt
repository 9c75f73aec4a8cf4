/*
 * Sealed battery status: a charge reading with an icon id and optional mileage, active charging
 * (fast or not), or no data.
 */
package ru.priridex.key.ui.menu.car.model.state

sealed class BatteryState {
    data class Charged(
        val percent: String,
        val chargeIconId: Int,
        val mileage: String?,
    ) : BatteryState()
    data class Charging(val isFast: Boolean) : BatteryState()
    object NoData : BatteryState()
}
