/*
 * Checks SensorResourceResolver.getIcon for pairs of sensor key and value, where 0 means no icon.
 * It covers guard modes, charge bands, heater states and drive readiness.
 */
package ru.priridex.key.ui.car

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.priridex.key.R
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.models.Sensor

/**
 * The sensor tiles pick their icon from the sensor's key and value.
 */
class SensorIconRulesTest {

    /**
     * Builds a Sensor from the key and value and returns its drawable id.
     */
    private fun icon(key: SensorKey, value: Any?) = SensorResourceResolver.getIcon(Sensor(key, value))

    @Test
    fun guardModeShowsServiceAndDisarmedApartFromTheRest() {
        assertEquals(R.drawable.ic_service, icon(SensorKey.MODE, GuardState.SERVICE))
        assertEquals(R.drawable.ic_shield_cross, icon(SensorKey.MODE, GuardState.GUARD_OFF))
        assertEquals(R.drawable.ic_shield_check, icon(SensorKey.MODE, GuardState.GUARD_SUPER))
        // A null mode shows the same check shield as GUARD_SUPER; only SERVICE and GUARD_OFF
        // differ.
        assertEquals(R.drawable.ic_shield_check, icon(SensorKey.MODE, null))
    }

    @Test
    fun batteryChargeIconFollowsTheLevelAndOutOfRangeShowsNone() {
        // The bands meet at 80 and 20: 80 is full, 79 half, 20 pre-low and 19 lowest. 101 is out
        // of range and gives 0. The string 80 gives 0 as well, so a numeric string is not read as
        // a level.
        assertEquals(R.drawable.ic_battery_full, icon(SensorKey.EV_BATTERY_CHARGE, 80))
        assertEquals(R.drawable.ic_battery_half, icon(SensorKey.EV_BATTERY_CHARGE, 79))
        assertEquals(R.drawable.ic_battery_pre_low, icon(SensorKey.EV_BATTERY_CHARGE, 20))
        assertEquals(R.drawable.ic_battery_lowest, icon(SensorKey.EV_BATTERY_CHARGE, 19))
        assertEquals(0, icon(SensorKey.EV_BATTERY_CHARGE, 101))
        assertEquals(0, icon(SensorKey.EV_BATTERY_CHARGE, "80"))
    }

    @Test
    fun heaterWithoutAKnownStateHasNoIcon() {
        assertEquals(R.drawable.ic_heater_off, icon(SensorKey.HEATER, HeatState.OFF))
        // A Boolean is not a HeatState, so it gives 0.
        assertEquals(0, icon(SensorKey.HEATER, true))
    }

    @Test
    fun driveReadyOnlyForTrue() {
        assertEquals(R.drawable.ic_ready, icon(SensorKey.EV_DRIVE_READY, true))
        // Only the Boolean true counts as ready; the string yes gets the not-ready icon.
        assertEquals(R.drawable.ic_nt_ready, icon(SensorKey.EV_DRIVE_READY, "yes"))
    }
}
