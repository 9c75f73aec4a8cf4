package ru.priridex.key.jobs.settings

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity

/**
 * Jobs: add an SOS contact, confirming its phone by SMS code, and send a family SOS for the car.
 */
@RunWith(AndroidJUnit4::class)
class SosJobTest : SettingsJobBase() {

    @Test
    fun contactIsConfirmedBySmsAndAdded() {
        val activity = Robolectric.buildActivity(
            SmsPinActivity::class.java, Intent(app, SmsPinActivity::class.java).putExtra("EXTRA_VIN", VIN)
        ).setup().get()
        activity.findViewById<EditText>(R.id.et_input_name).setText("Anna Petrova")
        activity.findViewById<EditText>(R.id.et_input_phone).setText("9991112233")
        activity.findViewById<Button>(R.id.btn_get_sms).performClick()
        idle()
        assertEquals(1, requestsTo("confirmation/code/phone").size)

        listOf(R.id.et_symbol0, R.id.et_symbol1, R.id.et_symbol2, R.id.et_symbol3)
            .forEach { activity.findViewById<EditText>(it).setText("1") }
        idle()
        assertEquals(1, server.requests().count { it.method == "POST" && it.path!!.contains("contact-person") })
    }

    @Test
    fun familySosIsSent() {
        SosActivity.getIntent(app, UNIT_ID, VIN)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SosActivity::class.java, intent).setup().get()
        idle()
        val contacts = activity.findViewById<RecyclerView>(R.id.rv_contacts)
        contacts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.check_area).performClick()
        activity.findViewById<Button>(R.id.btn_sos_send).performClick()
        idle()
        assertEquals(1, server.sosTasks().size)
        assertTrue(server.sosTasks()[0].get("vin").asString == VIN)
    }
}
