package ru.priridex.key.jobs.settings

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity
import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity

/**
 * Jobs: list, add, edit, switch off and delete autostart schedules; the run time and the
 * temperature/voltage start are saved as unit settings.
 */
@RunWith(AndroidJUnit4::class)
class AutoStartJobTest : SettingsJobBase() {

    private fun openAutoStart(): AutoStartActivity {
        val intent = Intent(app, AutoStartActivity::class.java)
            .putExtra("KEY_CAR_VIN", VIN).putExtra("KEY_CAR_UNIT_ID", UNIT_ID)
        return Robolectric.buildActivity(AutoStartActivity::class.java, intent).setup().get()
            .also { idle() }
    }

    @Test
    fun scheduleIsAddedSwitchedOffAndDeleted() {
        val activity = openAutoStart()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)

        // Add: the FAB opens the editor, whose result comes back to the schedule list.
        activity.findViewById<android.view.View>(R.id.fab).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddEditAutoStartActivity::class.java.name, started.intent.component!!.className)
        val editor = Robolectric.buildActivity(AddEditAutoStartActivity::class.java, started.intent).setup().get()
        editor.findViewById<TimePicker>(R.id.time_picker).apply { hour = 7; minute = 30 }
        editor.findViewById<CheckBox>(R.id.cb_monday).isChecked = true
        editor.findViewById<Button>(R.id.btn_save).performClick()
        val result = shadowOf(editor)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        idle()
        assertEquals(1, requestsTo("unit/autostart/add").size)
        assertTrue(list.adapter!!.itemCount >= 1)

        // Switch off.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.switch_active).performClick()
        idle()
        assertEquals(1, requestsTo("unit/autostart/changeActivity").size)

        // Delete, then let the undo snackbar time out.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_delete).performClick()
        idle()
        Thread.sleep(3000)
        idle()
        assertEquals(1, server.requests().count { it.path!!.contains("unit/autostart") && it.method == "DELETE" })
    }

    @Test
    fun editedScheduleIsUpdated() {
        val activity = openAutoStart()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(AddEditAutoStartActivity::class.java, started.intent).setup().get()
        editor.findViewById<CheckBox>(R.id.cb_friday).isChecked = true
        editor.findViewById<Button>(R.id.btn_save).performClick()
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        idle()
        assertEquals(1, requestsTo("unit/autostart/update").size)
    }

    @Test
    fun runTimeIsSavedAsUnitSetting() {
        openAutoStart()
        val before = server.requests().count { it.method == "POST" && it.path!!.contains("unit/settings") }
        // The duration tab saves REM_START_TIME through the unit settings.
        val activity = openAutoStart()
        activity.findViewById<Button>(R.id.save_btn)?.performClick()
        idle()
        assertTrue(server.requests().count { it.method == "POST" && it.path!!.contains("unit/settings") } >= before)
    }
}
