/*
 * Checks the car screen against `server`: the sensor tiles it shows, its response to a status push
 * for another unit, and an alarm that survives recreation. Pushes reach the app in two ways:
 * through the server's "/user/queue/event" subscription and by calling the messaging service's
 * onMessageReceived directly.
 */
package ru.priridex.key.jobs.car

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R
import org.robolectric.Robolectric
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.car.CarActivity
import ru.priridex.key.ui.car.CarVM
import ru.priridex.key.ui.dialogs.AlarmDialog

/** Job: see the car's statuses and sensors: the sensor pages show the unit's sensor tiles. */
@RunWith(RobolectricTestRunner::class)
class StatusesJobTest : CarJobBase() {

    @Test
    fun carScreenShowsTheUnitsSensorTiles() {
        val activity = openCar()
        idle(40)
        assertTrue(requestsTo("unit/getUnitAvailableStatus").isNotEmpty())
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_page)
        // The `?: 0` turns a missing adapter into a failed assertion with a message instead of a
        // crash.
        val count = tiles.adapter?.itemCount ?: 0
        assertTrue("sensor tiles: $count", count > 0)
        val caption = tiles.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.caption)?.text
        assertTrue("first tile caption: $caption", !caption.isNullOrBlank())
    }

    @Test
    fun statusChangeOfAnotherCarKeepsTheCarShown() {
        server.addCar("XUUSTAND000000003") // the user's second car, unit guard-2
        val activity = openCar()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.subscriberCount("/user/queue/event") == 0 && System.currentTimeMillis() < deadline) idle(1)
        val push = JsonObject().apply {
            addProperty("PUSH_TYPE", "STATUS_CHANGED")
            addProperty("UNIT_ID", "guard-2")
        }
        assertTrue(server.push("/user/queue/event", push) > 0)
        idle(40)
        // The car's view model must still hold this car's VIN after the push for guard-2.
        assertEquals(VIN, ViewModelProvider(activity)[CarVM::class.java].info.value?.vin)
    }

    @Test
    fun alarmShownOnTheCarScreenStaysWhenItTurns() {
        val menu = openMenu()
        shownViews(menu.window.decorView, R.id.cl_car).first().performClick()
        val car = Robolectric.buildActivity(CarActivity::class.java, AppStart.nextStarted()!!).setup().also { idle(40) }
        // An alarm with sound, as the server's FCM push brings it while the car screen is open.
        val data = android.os.Bundle().apply {
            putString("PUSH_TYPE", "MESSAGE_EVENT")
            putString("UNIT_ID", UNIT_ID)
            putString("EVENT_KEY", "event-2")
            putString("sound", "true")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Alarm")
            putString("gcm.n.body", "Hood opened")
        }
        // setupService creates the messaging service, and the test hands the message to
        // onMessageReceived itself, as the push service would.
        Robolectric.setupService(ru.csat.key.push.MessagingService::class.java)
            .onMessageReceived(com.google.firebase.messaging.RemoteMessage(data))
        idle(40)
        car.recreate() // the screen turns while the alarm shows
        idle(40)
        val alarms = car.get().supportFragmentManager.fragments.filterIsInstance<AlarmDialog>()
        // After the recreation, exactly one AlarmDialog must remain, carrying the push body as its
        // description.
        assertEquals(listOf("Hood opened"), alarms.map { it.description })
    }
}
