package ru.priridex.key.jobs.events

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.priridex.key.R
import ru.priridex.key.ui.events.system.event.SystemEventActivity

/**
 * Job: list the alarm/system events, open one (as a push opens it, which marks it read), see all
 * marked read once the list is shown, and delete one from its screen.
 */
@RunWith(AndroidJUnit4::class)
class SystemEventsJobTest : EventsJobBase() {

    @Test
    fun listOpenMarkReadAndDeleteEvents() {
        val intrusion = logs.addEvent(UNIT_ID, "INTRUSION_DOORS", "Открыты двери", 55.7522, 37.6156)
        val ignition = logs.addEvent(UNIT_ID, "IGNITION_ON", "Зажигание включено", 55.7601, 37.6187)

        // One event opened by its key, as the push stack opens it: it is marked read on the server.
        val pushed = Robolectric.buildActivity(SystemEventActivity::class.java,
            SystemEventActivity.getIntent(app, UNIT_ID, intrusion)).setup().get()
        idle(40)
        assertEquals("Открыты двери", pushed.findViewById<TextView>(R.id.tv_header).text.toString())
        assertFalse(logs.isUnread(intrusion))
        assertTrue(logs.isUnread(ignition))

        // The list shows both; after the read delay all are marked read.
        val events = openEvents(TAB_EVENTS)
        assertEquals(2, rows(events).size)
        idle(80)
        assertEquals(1, requestsTo("log/readAllEvents").size)
        assertEquals(0, logs.unreadCount())

        val (screen, started) = openRow(events, rows(events).first(), SystemEventActivity::class.java)
        screen.findViewById<View>(R.id.btn_delete).performClick()
        confirmDialog()
        deliverResult(events, started, screen)
        assertEquals(listOf(intrusion), logs.eventKeys())
        assertEquals(1, rows(events).size)
    }

    // Runs after the job above (JUnit orders by name hash), which counts what the class's server
    // holds.
    @Test
    fun deleteThePushedEventFromItsScreen() {
        val intrusion = logs.addEvent(UNIT_ID, "INTRUSION_DOORS", "Открыты двери", 55.7522, 37.6156)

        val pushed = Robolectric.buildActivity(SystemEventActivity::class.java,
            SystemEventActivity.getIntent(app, UNIT_ID, intrusion)).setup().get()
        idle(40)
        pushed.findViewById<View>(R.id.btn_delete).performClick()
        confirmDialog()
        idle(40)
        assertFalse(logs.eventKeys().contains(intrusion))
    }

    @Test
    @Config(shadows = [LookupThreadGeocoder::class])
    fun openedEventLooksUpItsAddressOffTheMainThread() {
        val ignition = logs.addEvent(UNIT_ID, "IGNITION_ON", "Зажигание включено", 55.7601, 37.6187)
        LookupThreadGeocoder.asked = 0
        LookupThreadGeocoder.onMainThread = 0
        val pushed = Robolectric.buildActivity(SystemEventActivity::class.java,
            SystemEventActivity.getIntent(app, UNIT_ID, ignition)).setup().get()
        idle(40)
        // the event's screen asks for its address, away from the main thread
        assertEquals(1, LookupThreadGeocoder.asked)
        assertEquals(0, LookupThreadGeocoder.onMainThread)
        // deleted again, so the class's other jobs find the server as they left it
        pushed.findViewById<View>(R.id.btn_delete).performClick()
        confirmDialog()
        idle(40)
        assertFalse(logs.eventKeys().contains(ignition))
    }
}
