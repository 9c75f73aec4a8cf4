/*
 * Robolectric tests for the unit option screens, each reached through its car settings menu entry.
 * Each test makes one change, a toggle, a seek bar step or a radio choice, and presses the
 * screen's save button. changeAndSave then finds the single new POST to unit/settings and reads
 * the value sent for one parameter of one group. The expected values follow from the server's
 * starting settings after that one change.
 */
package ru.priridex.key.jobs.settings

import android.app.Activity
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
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

    /**
     * Runs [change], presses the screen's save button and returns the value the save sent for the
     * parameter [name] of the group [code].
     */
    private fun changeAndSave(activity: Activity, saveId: Int, code: String, name: String, change: () -> Unit): String? {
        // A lambda, so each call rereads the server's request list at that moment.
        val saves = { server.requests().filter { it.method == "POST" && it.path!!.contains("unit/settings") } }
        // The count before the change, so the assert after saving checks for exactly one new save.
        val before = saves().size
        // The idle after the change lets screens that update their view model asynchronously catch
        // up before saving.
        change()
        idle()
        activity.findViewById<android.view.View>(saveId).performClick()
        idle()
        assertEquals(before + 1, saves().size)
        // The recorded body is cloned before reading, so the request stays readable for other
        // checks.
        val body = JsonParser.parseString(saves().last().body.clone().readUtf8()).asJsonObject
        // Walks unitParams, then settings, then the group with the matching code, then its params;
        // it returns the matching param's value, or null when the name is missing or appears more
        // than once.
        return body.getAsJsonArray("unitParams").flatMap { it.asJsonObject.getAsJsonArray("settings") }
            .map { it.asJsonObject }.filter { it.get("code").asString == code }
            .flatMap { it.getAsJsonArray("params") }.map { it.asJsonObject }
            .singleOrNull { it.get("name").asString == name }?.get("value")?.asString
    }

    /** A step to the right, as the user's key or finger gives it. */
    private fun SeekBar.stepUp() {
        // A DPAD_RIGHT key press moves the SeekBar by its key increment and reports the change as
        // coming from the user, as a drag would.
        onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
    }

    @Test
    fun alarmSignallingIsSaved() {
        val a = open(AlarmSettingsActivity::class.java, CarSettingsFragment.DISPLAY_CONTROL)
        // Toggling the horn switch must send SIREN false in the ADJ group, so the switch starts
        // on.
        assertEquals("false", changeAndSave(a, R.id.save_settings_button, "ADJ", "SIREN") { a.findViewById<CompoundButton>(R.id.horn_switch_box).toggle() })
    }

    @Test
    fun windowsAutoCloseIsSaved() {
        val a = open(GlassActivationActivity::class.java, CarSettingsFragment.GLASS_ACTIVATION)
        assertEquals("true", changeAndSave(a, R.id.save_settings_button, "GLASS_ACTIVATION", "ENABLED") { a.findViewById<CompoundButton>(R.id.switch_glass).toggle() })
    }

    @Test
    fun heaterGroupIsSaved() {
        val a = open(HeaterActivationActivity::class.java, CarSettingsFragment.HEATER_GROUPS)
        assertEquals("true", changeAndSave(a, R.id.save_settings_button, "HEATER_GROUPS", "SEATS") { a.findViewById<CompoundButton>(R.id.switch_heater_seats).toggle() })
    }

    @Test
    fun doorLocksAreSaved() {
        val a = open(LockSettingsActivityNew::class.java, CarSettingsFragment.DOOR_LOCK)
        // On the lock screen, the HANDS_FREE group and its parameter of the same name carry the
        // switch state.
        assertEquals("true", changeAndSave(a, R.id.saveSettingsButton, "HANDS_FREE", "HANDS_FREE") { a.findViewById<CompoundButton>(R.id.lockSettingsSwitchBox).toggle() })
    }

    @Test
    fun sensorSensitivityIsSaved() {
        val a = open(SensorsSettingsActivity::class.java, CarSettingsFragment.SENSORS)
        // One step right must send sensitivity 4 for TILT_SENSOR.
        assertEquals("4", changeAndSave(a, R.id.saveSettingsButton, "TILT_SENSOR", "SENSITIVITY") { a.findViewById<SeekBar>(R.id.seekbarSensorTilt).stepUp() })
    }

    @Test
    fun driverAuthorisationIsSaved() {
        val a = open(AuthSettingsActivity::class.java, CarSettingsFragment.DRIVER_AUT)
        // The radio button is chosen by its AuthType.BLE tag, not by its position, so the test
        // keeps working if the button order changes.
        val type = changeAndSave(a, R.id.save_btn, "AUTHORIZATION", "TYPE1") {
            val group = a.findViewById<RadioGroup>(R.id.radio_group)
            (0 until group.childCount).map { group.getChildAt(it) }
                .filterIsInstance<RadioButton>().first { it.tag == AuthType.BLE }.performClick()
        }
        // The enum choice must reach the server as the text BLE in TYPE1 of the AUTHORIZATION
        // group.
        assertEquals("BLE", type)
    }

    @Test
    fun tagRangeIsSaved() {
        val a = open(DongleSettingsActivity::class.java, CarSettingsFragment.TAG_DISTANCE)
        // One step right must send 3 as LABEL_POWER, a group whose code and parameter name are the
        // same.
        assertEquals("3", changeAndSave(a, R.id.save_btn, "LABEL_POWER", "LABEL_POWER") { a.findViewById<SeekBar>(R.id.dongle_power_bar).stepUp() })
    }
}
