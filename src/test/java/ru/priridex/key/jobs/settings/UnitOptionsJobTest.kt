package ru.priridex.key.jobs.settings

import android.app.Activity
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.unit.AlarmSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.AuthType
import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity
import ru.priridex.key.ui.menu.car.settings.unit.HeaterActivationActivity
import ru.priridex.key.ui.menu.car.settings.unit.SensorsSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity
import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew

/**
 * Job: change unit options (alarm, driver authorisation, windows, heater, sensors, locks, tag
 * range); each change goes to the server as the group the screen is for, and the server keeps it.
 */
@RunWith(AndroidJUnit4::class)
class UnitOptionsJobTest : SettingsJobBase() {

    /** Opens the screen through the car settings menu entry [key]. */
    private fun <T : Activity> open(cls: Class<T>, key: String): T =
        open<T>(fromSettings(key)).also { assertTrue(cls.isInstance(it)) }

    /** Runs [change], presses the screen's save button and returns the body the server got. */
    private fun changeAndSave(activity: Activity, saveId: Int, change: () -> Unit): String {
        val saves = { server.requests().filter { it.method == "POST" && it.path!!.contains("unit/settings") } }
        val before = saves().size
        change()
        idle()
        activity.findViewById<android.view.View>(saveId).performClick()
        idle()
        assertEquals(before + 1, saves().size)
        return saves().last().body.clone().readUtf8()
    }

    /** A step to the right, as the user's key or finger gives it. */
    private fun SeekBar.stepUp() {
        onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
    }

    @Test
    fun alarmSignallingIsSaved() {
        val a = open(AlarmSettingsActivity::class.java, CarSettingsFragment.DISPLAY_CONTROL)
        val body = changeAndSave(a, R.id.save_settings_button) { a.findViewById<CompoundButton>(R.id.horn_switch_box).toggle() }
        assertTrue(body, body.contains("\"ADJ\"") && body.contains("SIREN"))
    }

    @Test
    fun windowsAutoCloseIsSaved() {
        val a = open(GlassActivationActivity::class.java, CarSettingsFragment.GLASS_ACTIVATION)
        val body = changeAndSave(a, R.id.save_settings_button) { a.findViewById<CompoundButton>(R.id.switch_glass).toggle() }
        assertTrue(body, body.contains("GLASS_ACTIVATION") && body.contains("true"))
    }

    @Test
    fun heaterGroupIsSaved() {
        val a = open(HeaterActivationActivity::class.java, CarSettingsFragment.HEATER_GROUPS)
        val body = changeAndSave(a, R.id.save_settings_button) { a.findViewById<CompoundButton>(R.id.switch_heater_seats).toggle() }
        assertTrue(body, body.contains("HEATER_GROUPS") && body.contains("SEATS"))
    }

    @Test
    fun doorLocksAreSaved() {
        val a = open(LockSettingsActivityNew::class.java, CarSettingsFragment.DOOR_LOCK)
        val body = changeAndSave(a, R.id.saveSettingsButton) { a.findViewById<CompoundButton>(R.id.lockSettingsSwitchBox).toggle() }
        assertTrue(body, body.contains("HANDS_FREE"))
    }

    @Test
    fun sensorSensitivityIsSaved() {
        val a = open(SensorsSettingsActivity::class.java, CarSettingsFragment.SENSORS)
        val body = changeAndSave(a, R.id.saveSettingsButton) { a.findViewById<SeekBar>(R.id.seekbarSensorTilt).stepUp() }
        assertTrue(body, body.contains("TILT_SENSOR") && body.contains("\"4\""))
    }

    @Test
    fun driverAuthorisationIsSaved() {
        val a = open(AuthSettingsActivity::class.java, CarSettingsFragment.DRIVER_AUT)
        val body = changeAndSave(a, R.id.save_btn) {
            val group = a.findViewById<RadioGroup>(R.id.radio_group)
            (0 until group.childCount).map { group.getChildAt(it) }
                .filterIsInstance<RadioButton>().first { it.tag == AuthType.BLE }.performClick()
        }
        assertTrue(body, body.contains("AUTHORIZATION") && body.contains("BLE"))
    }

    @Test
    fun tagRangeIsSaved() {
        val a = open(DongleSettingsActivity::class.java, CarSettingsFragment.TAG_DISTANCE)
        val body = changeAndSave(a, R.id.save_btn) { a.findViewById<SeekBar>(R.id.dongle_power_bar).stepUp() }
        assertTrue(body, body.contains("LABEL_POWER") && body.contains("3"))
    }
}
