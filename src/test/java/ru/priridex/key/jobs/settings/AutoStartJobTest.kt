/*
 * Robolectric tests for the autostart screen, reached through the car settings menu. One test adds
 * a schedule through the editor, edits it, switches it off and deletes it, and after each step
 * checks the server's stored schedules. The other tests use the duration and comfort tabs. They
 * change a value, press save, and inspect the last POST to unit/settings. The editor runs as a
 * separate activity, so its result is passed back to the autostart screen by hand, in the same way
 * the system would do it.
 */
package ru.priridex.key.jobs.settings

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment

/**
 * Jobs: list, add, edit, switch off and delete autostart schedules; the run time and the
 * temperature/voltage start are saved as unit settings.
 */
@RunWith(AndroidJUnit4::class)
class AutoStartJobTest : SettingsJobBase() {

    /** Opens the autostart screen as the car settings do, on the given tab. */
    private fun openAutoStart(tab: Int = 0): AutoStartActivity {
        // fromSettings taps the AUTOSTART_SETTINGS entry in the car settings list and returns the
        // Intent that the tap started; open builds that activity and idles.
        val activity = open<AutoStartActivity>(fromSettings(CarSettingsFragment.AUTOSTART_SETTINGS))
        // Tab 0 is the default page, so only other tabs are selected; the idle lets the pager and
        // its fragment catch up.
        if (tab > 0) {
            activity.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.select()
            idle()
        }
        return activity
    }

    /**
     * Counted before and after each save, so the tests depend only on the number of new saves and
     * not on saves that earlier tests in the class left on the server.
     */
    private fun settingsSaves() = server.requests().filter { it.method == "POST" && it.path!!.contains("unit/settings") }

    /** The editor opened for a result, filled by [edit], saved, and its result handed back. */
    private fun editAndReturn(activity: AutoStartActivity, edit: (AddEditAutoStartActivity) -> Unit) {
        // Takes the editor Intent that the FAB or a row tap started for a result; the first assert
        // fails if something other than the editor was started.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddEditAutoStartActivity::class.java.name, started.intent.component!!.className)
        // The editor is built from the exact Intent that was started, so it receives whatever
        // schedule extras the list put in.
        val editor = Robolectric.buildActivity(AddEditAutoStartActivity::class.java, started.intent).setup().get()
        edit(editor)
        editor.findViewById<Button>(R.id.btn_save).performClick()
        // A RESULT_OK code means the editor accepted the input; otherwise the handoff below would
        // deliver a result the screen does not expect.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // Delivers the editor's result to the autostart screen, which is what makes it send the
        // add or update request and refresh the list.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        idle()
    }

    @Test
    fun scheduleIsAddedEditedSwitchedOffAndDeleted() {
        val activity = openAutoStart()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

        // Add: the FAB opens the editor.
        activity.findViewById<android.view.View>(R.id.fab).performClick()
        // Setting 7:30 and Monday gives the editor a valid time and at least one day before
        // saving.
        editAndReturn(activity) {
            it.findViewById<TimePicker>(R.id.time_picker).apply { hour = 7; minute = 30 }
            it.findViewById<CheckBox>(R.id.cb_monday).isChecked = true
        }
        // Exactly one schedule on the server and one row in the list, so the later steps can use
        // position 0 and index 0.
        assertEquals(1, server.autostarts().size)
        assertEquals(1, list.adapter!!.itemCount)

        // Edit: a tap on the row opens the editor with that schedule.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        editAndReturn(activity) { it.findViewById<CheckBox>(R.id.cb_friday).isChecked = true }
        // The edit must go out as an update, not as a second add; the count of exactly one also
        // rules out repeated sends.
        assertEquals(1, requestsTo("unit/autostart/update").size)
        // The check reads the daysOfWeek JSON as text, so it only needs FRIDAY to appear and does
        // not depend on how the days are encoded.
        assertTrue(server.autostarts()[0].get("daysOfWeek").toString().contains("FRIDAY"))

        // Switch off.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchCompat>(R.id.switch_active).performClick()
        idle()
        // Clicking the switch flips it from its on state, so the server's active flag must now be
        // false.
        assertFalse(server.autostarts()[0].get("active").asBoolean)

        // Delete, then let the undo snackbar run out.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_delete).performClick()
        idle()
        // Deletion takes effect only after the undo snackbar times out, so the main looper is
        // advanced five seconds of virtual time before the server is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)) // the snackbar's time
        idle()
        assertTrue(server.autostarts().isEmpty())
    }

    @Test
    fun runTimeIsSavedAsUnitSetting() {
        val activity = openAutoStart(tab = 1)
        // The number of saves is captured after opening, so the assert counts only the save made
        // by this test.
        val before = settingsSaves().size
        // The wheels report a new duration (40 minutes) as they do when turned.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<AutoStartDurationFragment>().single()
        // The value is pushed through the fragment's view model directly, in place of turning the
        // picker wheels.
        fragment.vm.onAutoStartDurationChanged(40)
        idle()
        activity.findViewById<Button>(R.id.save_btn).performClick()
        idle()
        val saves = settingsSaves()
        assertEquals(before + 1, saves.size)
        // The body is read from a clone, because readUtf8 consumes the buffer it reads; reading
        // the original would leave it empty for any later read.
        val body = saves.last().body.clone().readUtf8()
        // Passing the body as the assert message shows the request that was sent if either text is
        // missing.
        assertTrue(body, body.contains("REM_START_TIME") && body.contains("40"))
    }

    @Test
    fun voltageStartIsSwitchedOffAndSaved() {
        val activity = openAutoStart(tab = 2)
        val before = settingsSaves().size
        // The page's own views: the pager's smooth scroll to it may not have ended under the test's clock.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AutoStartComfortFragment>().single().requireView()
        // The switch starts on, because of what the server returns, so one click turns the voltage
        // start off.
        page.findViewById<SwitchCompat>(R.id.switchVolt).performClick() // on from the server: now off
        page.findViewById<Button>(R.id.btn_save).performClick()
        idle()
        val saves = settingsSaves()
        assertEquals(before + 1, saves.size)
        // Only the group code is checked here; the values inside the group are not asserted.
        assertTrue(saves.last().body.clone().readUtf8().contains("REM_START_CONDITION"))
    }

    /** The unit's REM_START_CONDITION group, with the voltage start on at the given voltage (11 V to 14 V). */
    private fun startVoltage(value: String) = server.putSettings(VIN, JsonParser.parseString(
        """[{"unitId":"$UNIT_ID","settings":[{"code":"REM_START_CONDITION","supportedInConfiguration":true,"params":[
           {"name":"TEMPERATURE_ENABLED","type":"boolean","value":"false","supportedInConfiguration":true},
           {"name":"TEMPERATURE_VALUE","type":"int","value":"-10","supportedInConfiguration":true,"supportedValues":["-20","-15","-10","-5","0"]},
           {"name":"VOLTAGE_ENABLED","type":"boolean","value":"true","supportedInConfiguration":true},
           {"name":"VOLTAGE_VALUE","type":"double","value":"$value","supportedInConfiguration":true,"min":11,"max":14}]}]}]"""
    ).asJsonArray)

    @Test
    fun voltageIsSavedAsLoaded() {
        // Puts the voltage setting on the server before the screen opens, so the page loads 12.2
        // instead of the server's usual value.
        startVoltage("12.2")
        // The finally block restores the server's setting even if an assert fails, because one
        // server serves every test in the class.
        try {
            val activity = openAutoStart(tab = 2)
            val before = settingsSaves().size
            val page = activity.supportFragmentManager.fragments.filterIsInstance<AutoStartComfortFragment>().single().requireView()
            page.findViewById<Button>(R.id.btn_save).performClick()
            idle()
            assertEquals(before + 1, settingsSaves().size)
            val body = settingsSaves().last().body.clone().readUtf8()
            // Finds the flat JSON object, one with no nested braces, that names VOLTAGE_VALUE,
            // such as {"name":"VOLTAGE_VALUE","value":"12.2",…}.
            val param = Regex("""\{[^{}]*"VOLTAGE_VALUE"[^{}]*\}""").find(body)!!.value
            // Takes the first "value" string inside that object; with the example above, group 1
            // is 12.2.
            val saved = Regex(""""value":"([^"]*)"""").find(param)!!.groupValues[1]
            // The 0.01 tolerance accepts the value whether it is written as 12.2 or 12.20.
            assertEquals(12.2, saved.toDouble(), 0.01)
        } finally { // the stand-in's own voltage, for the other cases
            startVoltage("12")
        }
    }
}
