/*
 * Turns off one type on each filter screen and checks that the list follows. With two events and
 * two commands logged, the events tab first waits, for up to 200 rounds, for its read-all request.
 * It then turns off the ignition type and expects one row and a page request filtered to
 * INTRUSION_DOORS. Switching to the commands tab, its two rows drop to one when the lock type is
 * turned off. Each filter screen is opened from the toolbar, changed through its preference
 * fragment and finished, and its result is handed back.
 */
package ru.priridex.key.jobs.events

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.events.EventsActivity
import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity
import ru.priridex.key.ui.events.system.filter.SystemFilterActivity

/**
 * Job: filter the alarm/system events and the command log by type, through the toolbar's filter
 * item and the filter screens.
 */
@RunWith(AndroidJUnit4::class)
class FilterJobTest : EventsJobBase() {

    @Test
    fun filterEventsAndCommandsByType() {
        logs.addEvent(UNIT_ID, "IGNITION_ON", "Зажигание включено", 55.75, 37.61)
        logs.addEvent(UNIT_ID, "INTRUSION_DOORS", "Открыты двери", 55.75, 37.61)
        logs.addCommand(UNIT_ID, "GUARD_ON", "SUCCESS", 55.75, 37.61)
        logs.addCommand(UNIT_ID, "REMOTEON", "SUCCESS", 55.75, 37.61)

        val events = openEvents(TAB_EVENTS)
        assertEquals(2, awaitRows(events, 2))
        // The list marks its events read 3 s after they load and shows its held list again, so
        // the filter changes after that, as a user who reads the list first.
        repeat(200) { if (requestsTo("log/readAllEvents").isEmpty()) idle(1) }
        idle()
        turnOff(events, SystemFilterActivity::class.java, R.string.pref_ignition_on)
        assertEquals(1, awaitRows(events, 1))
        // The last page request is the reload that followed the filter change, and the one
        // remaining type must appear in its query.
        assertTrue(requestsTo("log/getEventLogPage").last().path!!.contains("filter=INTRUSION_DOORS"))

        // Setting the pager's current item in code moves to the commands tab without a swipe.
        events.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = TAB_COMMANDS
        idle()
        assertEquals(2, awaitRows(events, 2))
        turnOff(events, CommandsFilterActivity::class.java, R.string.pref_lock_on)
        assertEquals(1, awaitRows(events, 1))
    }

    /** Opens the filter screen from the toolbar, turns one type off and comes back. */
    private fun turnOff(events: EventsActivity, cls: Class<out android.app.Activity>, keyRes: Int) {
        shadowOf(events).clickMenuItem(R.id.action_events_filter)
        idle(5)
        val started = shadowOf(events).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(cls, started).setup().get().also { idle() }
        val screen = (filter as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.events_filter_container) as PreferenceFragmentCompat
        // The preference key is the string resource, read through the app. performClick flips the
        // toggle off from its on state.
        screen.findPreference<TwoStatePreference>(app.getString(keyRes))!!.performClick()
        idle(5)
        // Finishing first makes the screen's result final before deliverResult reads it.
        filter.finish()
        deliverResult(events, started, filter)
    }
}
