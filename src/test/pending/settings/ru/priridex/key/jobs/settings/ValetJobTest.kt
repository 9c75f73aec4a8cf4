package ru.priridex.key.jobs.settings

import android.widget.Button
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.valet.ValetActivity

/** Job: set the service (valet) mode with a 4-digit code, and without a code. */
@RunWith(AndroidJUnit4::class)
class ValetJobTest : SettingsJobBase() {

    private fun open(): ValetActivity {
        ValetActivity.start(app, VIN, UNIT_ID)
        return Robolectric.buildActivity(ValetActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().also { idle() }
    }

    @Test
    fun valetCodeIsSaved() {
        val activity = open()
        activity.findViewById<EditText>(R.id.et_code)?.setText("1234")
        activity.findViewById<Button>(R.id.btn_save)?.performClick()
        idle()
        assertTrue(server.requests().any { it.method == "POST" && it.path!!.contains("unit/settings") && it.body.clone().readUtf8().contains("1234") })
    }

    @Test
    fun valetWithoutCodeIsSaved() {
        val activity = open()
        activity.findViewById<Button>(R.id.btn_without_code)?.performClick()
        idle()
        assertTrue(server.requests().any { it.method == "POST" && it.path!!.contains("unit/settings") })
    }
}
