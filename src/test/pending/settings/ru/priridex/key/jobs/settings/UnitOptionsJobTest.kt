package ru.priridex.key.jobs.settings

import android.content.Intent
import android.widget.Button
import android.widget.Switch
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew

/** Job: change unit options (alarm, windows, heater, locks) and see them saved on the server. */
@RunWith(AndroidJUnit4::class)
class UnitOptionsJobTest : SettingsJobBase() {

    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("KEY_CAR_VIN", VIN).putExtra("KEY_CAR_UNIT_ID", UNIT_ID))
            .setup().get().also { idle() }

    private fun saves() = server.requests().count { it.method == "POST" && it.path!!.contains("unit/settings") }

    private fun toggleAndSave(activity: android.app.Activity, switchId: Int) {
        val before = saves()
        activity.findViewById<Switch>(switchId).toggle()
        activity.findViewById<Button>(R.id.save_settings_button).performClick()
        idle()
        assertEquals(before + 1, saves())
    }

    @Test
    fun alarmSignallingIsSaved() = toggleAndSave(open(AlarmSettingsActivity::class.java), R.id.horn_switch_box)

    @Test
    fun windowsAutoCloseIsSaved() = toggleAndSave(open(GlassActivationActivity::class.java), R.id.switch_glass)

    @Test
    fun heaterGroupIsSaved() = toggleAndSave(open(HeaterActivationActivity::class.java), R.id.switch_heater_seats)

    @Test
    fun doorLocksAreSaved() = toggleAndSave(open(LockSettingsActivityNew::class.java), R.id.lock_settings_switch_box)
}
