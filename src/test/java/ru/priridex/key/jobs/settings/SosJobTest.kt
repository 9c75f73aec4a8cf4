package ru.priridex.key.jobs.settings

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
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.menu.car.settings.sos.AddContactDialog
import ru.priridex.key.ui.menu.car.settings.sos.SosActivity
import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity
import ru.priridex.key.ui.menu.car.settings.sos.SosSendSuccessDialog
import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity

/**
 * Jobs: add an SOS contact, its phone confirmed by the SMS code, then send a family SOS for the
 * car to that contact.
 */
@RunWith(AndroidJUnit4::class)
class SosJobTest : SettingsJobBase() {

    @Test
    fun contactIsConfirmedBySmsAndFamilySosIsSent() {
        val pinScreen = Robolectric.buildActivity(SmsPinActivity::class.java, startedFrom { SmsPinActivity.getIntent(it, VIN) }).setup()
        val pin = pinScreen.get()
        pin.findViewById<EditText>(R.id.et_input_name).setText("Boris Ivanov")
        pin.findViewById<EditText>(R.id.et_input_phone).setText("9995556677")
        pin.findViewById<Button>(R.id.btn_get_sms).performClick()
        idle()
        assertEquals(1, requestsTo("confirmation/code/phone").size)

        // The code "sent by SMS", one digit per field.
        listOf(R.id.et_symbol_0, R.id.et_symbol_1, R.id.et_symbol_2, R.id.et_symbol_3).forEachIndexed { i, id ->
            pin.findViewById<EditText>(id).setText(ServerStandIn.CODE[i].toString())
        }
        idle()
        assertTrue(server.contacts().any { it.get("phone").asString.endsWith("9995556677") })
        // The code screen is left, so that its two-minute resend countdown no longer updates it
        // while later tests idle the main looper.
        pinScreen.pause().stop().destroy()

        val sos = open<SosActivity>(startedFrom { SosActivity.getIntent(it, UNIT_ID, VIN) })
        val contacts = sos.findViewById<RecyclerView>(R.id.rv_contacts)
        contacts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.check_area).performClick()
        sos.findViewById<Button>(R.id.btn_sos_send).performClick()
        idle()
        assertEquals(1, server.sosTasks().size)
        assertEquals(VIN, server.sosTasks()[0].get("vin").asString)
    }

    @Test
    fun successDialogStaysWhenTheScreenTurns() {
        val sos = Robolectric.buildActivity(SosActivity::class.java, startedFrom { SosActivity.getIntent(it, UNIT_ID, VIN) }).setup()
        idle()
        val contacts = sos.get().findViewById<RecyclerView>(R.id.rv_contacts)
        contacts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.check_area).performClick()
        sos.get().findViewById<Button>(R.id.btn_sos_send).performClick()
        idle()
        sos.recreate() // the screen turns while the success shows
        idle()
        assertTrue(sos.get().supportFragmentManager.fragments.any { it is SosSendSuccessDialog })
    }

    @Test
    fun deletedContactNoticeStaysWhenTheEditorTurns() {
        val sos = open<SosActivity>(startedFrom { SosActivity.getIntent(it, UNIT_ID, VIN) })
        sos.findViewById<RecyclerView>(R.id.rv_contacts).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<android.view.View>(R.id.btn_edit).performClick()
        val editor = Robolectric.buildActivity(SosEditContactsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        // The last contact goes: in this class's name-hash order, the one the SMS case added, so
        // that the success case after this one still has its first contact.
        val last = server.contacts().size - 1
        editor.get().findViewById<RecyclerView>(R.id.rv_contacts).findViewHolderForAdapterPosition(last)!!
            .itemView.findViewById<android.view.View>(R.id.btn_del_contact).performClick()
        AppStart.clickDialogButton(android.content.DialogInterface.BUTTON_NEGATIVE)
        idle()
        assertEquals(last, server.contacts().size)
        editor.recreate() // the screen turns while the notice shows
        idle()
        val notices = editor.get().supportFragmentManager.fragments.filterIsInstance<AddContactDialog>()
        assertTrue(notices.isNotEmpty())
        notices.forEach {
            assertEquals("Контакт удален, список контактов скоро обновится",
                it.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
        }
    }
}
