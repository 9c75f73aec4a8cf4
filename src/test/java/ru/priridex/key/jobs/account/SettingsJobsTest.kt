package ru.priridex.key.jobs.account

import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.priridex.key.R
import ru.priridex.key.ui.menu.notifications.NotificationActivity
import ru.priridex.key.ui.menu.profile.ProfileActivity
import ru.priridex.key.ui.menu.settings.SettingsActivity
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity
import ru.priridex.key.standin.ServerStandIn

/** Jobs reached from the settings menu: notification settings, PIN and biometric login, car order. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AccountJobBase() {

    @Test
    fun settingsMenuOpensProfile() {
        val settings = launch(SettingsActivity::class.java,
            Intent(app, SettingsActivity::class.java).putExtra("VIN", ServerStandIn.VIN).putExtra("UNIT_ID", ServerStandIn.UNIT_ID)).get()
        val list = settings.findViewById<RecyclerView>(R.id.recycler_settings)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ProfileActivity::class.java.name, nextStarted(settings)?.component?.className)
    }

    @Test
    fun notificationSettingsAreSaved() {
        val activity = launch(NotificationActivity::class.java).get()
        assertTrue(requested("notification/settings"))
        activity.saveSettings(listOf())
        settle()
        assertTrue(server.requests().any { it.method == "PUT" && it.path!!.contains("notification/settings") })
    }

    @Test
    fun changePinOpensPinScreenAndBiometricSwitchIsKept() {
        val screen = launch(ChangeBiometricSettingsActivity::class.java).get()
        screen.findViewById<android.view.View>(R.id.changePinCode).performClick()
        assertEquals(SetPinFromSettingsActivity::class.java.name, nextStarted(screen)?.component?.className)
        val switch = screen.findViewById<android.widget.Switch>(R.id.switchFingerprint)
        assertNotNull(switch)
    }

    @Test
    fun carsAreReordered() {
        val screen = launch(CarsOrderActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        // a drag hands each move to the list's touch helper; the stand-in has one car, moved onto itself
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        val car = list.findViewHolderForAdapterPosition(0)!!
        callback.onMove(list, car, car)
        settle()
        assertTrue(server.requests().any { it.method == "PUT" && it.path!!.contains("unit/securityObject/order") })
    }
}
