/*
 * Tests the jobs reached from settings: opening the profile, saving notification switches, turning
 * on fingerprint login and changing the PIN, and reordering cars. Each test drives the real
 * screens and then checks either the PUT request the server recorded or the state kept in
 * AppStart.keystore(). The car-order test reaches into the list's ItemTouchHelper to perform the
 * drag, then runs the menu back through its lifecycle so it rebuilds its pages from the new server
 * order.
 */
package ru.priridex.key.jobs.account

import android.content.Intent
import androidx.recyclerview.widget.ItemTouchHelper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.priridex.key.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.priridex.key.R
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.ui.menu.notifications.NotificationActivity
import ru.priridex.key.ui.menu.profile.ProfileActivity
import ru.priridex.key.ui.menu.settings.SettingsActivity
import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity
import ru.priridex.key.ui.menu.settings.cars_order.CarsOrderActivity
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity

/** Jobs reached from the settings menu: notification settings, the PIN, car order. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AccountJobBase() {

    /**
     * Indexed by digit value, so keys[5] is R.id.btn_5; the PIN strings are typed through this
     * table.
     */
    private val keys = intArrayOf(R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9)

    @Test
    fun settingsMenuOpensProfile() {
        val settings = settingsMenu()
        val list = settings.findViewById<RecyclerView>(R.id.recycler_settings)
        // measure(0, 0) uses UNSPECIFIED specs and the layout then gives a 1080 by 1920 area, so
        // the first row has a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Adapter position 0 is expected to open ProfileActivity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ProfileActivity::class.java.name, nextStarted(settings)?.component?.className)
    }

    @Test
    fun notificationSettingsAreSaved() {
        val opened = tapRow(settingsMenu(), R.string.settings_system_notification)!!
        assertEquals(NotificationActivity::class.java.name, opened.component?.className)
        val screen = launch(NotificationActivity::class.java, opened).get()
        assertTrue(requested("notification/settings"))
        // the first kind of notification listed is switched off and the change saved
        firstSwitch(screen).performClick()
        screen.findViewById<View>(R.id.btnSaveNotificationSettings).performClick()
        settle()
        // The change must be sent with PUT; the GET made when the screen loaded does not match
        // this check.
        assertTrue(server.requests().any { it.method == "PUT" && it.path!!.contains("notification/settings") })
        // opened again, the screen shows what the server now holds
        assertFalse(firstSwitch(launch(NotificationActivity::class.java, opened).get()).isChecked)
    }

    /**
     * Takes the first child of the notification container, which is the first kind listed, and
     * finds its switch.
     */
    private fun firstSwitch(screen: android.app.Activity) = screen.findViewById<ViewGroup>(R.id.notificationContainer)
        .getChildAt(0).findViewById<SwitchCompat>(R.id.switchTool)

    @Test
    fun changePinAndBiometricLogin() {
        // the device has a fingerprint enrolled, so the screen offers biometric login
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            AppStart.app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = launch(ChangeBiometricSettingsActivity::class.java).get()
        val fingerprint = screen.findViewById<android.widget.Switch>(R.id.switchFingerprint)
        assertEquals(View.VISIBLE, fingerprint.visibility)
        fingerprint.performClick()
        // Turning fingerprint login on must leave an encoded PIN stored in the keystore.
        assertFalse(AppStart.keystore().pinEncoded.isNullOrEmpty())
        // a new PIN, typed twice on the PIN screen the settings open
        screen.findViewById<View>(R.id.changePinCode).performClick()
        val next = nextStarted(screen)!!
        assertEquals(SetPinFromSettingsActivity::class.java.name, next.component?.className)
        val setPin = launch(SetPinFromSettingsActivity::class.java, next).get()
        "56785678".forEach { AppStart.click(setPin, keys[it - '0']) }
        assertEquals("5678", AppStart.keystore().pin)
    }

    @Test
    fun carsAreReordered() {
        // With two cars the order can change; the new car's VIN is the one later expected first.
        server.addCar("XUUSTAND000000003") // a second car, so the order can change
        // the menu the PIN opened shows both cars; its sort button opens the order screen
        val menu = launch(MenuActivity::class.java).also { settle(60) }
        menu.get().findViewById<View>(R.id.image_button_auto_order).performClick()
        val order = nextStarted(menu.get())!!
        // The menu is paused and stopped as it would be when the order screen covers it, so the
        // later restart runs the menu's return path.
        menu.pause().stop()
        val controller = launch(CarsOrderActivity::class.java, order)
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, list.measuredHeight)
        assertEquals(2, list.adapter!!.itemCount)
        // a drag hands each move to the list's touch helper: the first car onto the second
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // The helper's callback sits in the private field mCallback, so reflection is the only way
        // to call its onMove.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(helper) as ItemTouchHelper.Callback
        // the holders of the first and the second row
        val first = list.findViewHolderForAdapterPosition(0)!!
        // Scrolling to row 1 and laying the list out again makes sure the second row has a bound
        // holder before the move.
        list.scrollToPosition(1); list.measure(0, 0); list.layout(0, 0, 1080, list.measuredHeight)
        // onMove is called directly with the first holder as the dragged row and the second as the
        // target, in place of real drag gestures.
        callback.onMove(list, first, list.findViewHolderForAdapterPosition(1)!!)
        settle()
        assertTrue(server.requests().any { it.method == "PUT" && it.path!!.contains("unit/securityObject/order") })
        // the server answers the car list in the new order: the added car first
        assertEquals("XUUSTAND000000003", app.api.securityObjects.blockingGet().first().vin)
        // back: the menu comes again and rebuilds its car pages in the new order
        screen.onBackPressed()
        // The order screen is torn down and the menu restarted and resumed, as happens after
        // pressing back.
        controller.pause().stop().destroy()
        menu.restart().resume()
        settle(60)
        // Two pages after the rebuild means both cars are still there; their order is confirmed by
        // the API check above.
        assertEquals(2, menu.get().findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }
}
