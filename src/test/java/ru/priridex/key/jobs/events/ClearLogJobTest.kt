/*
 * Logs one trip, one event and one command, then opens the events screen on the trips tab and
 * expects the events tab's unread mark to be visible. It then clicks the toolbar's clear item and
 * confirms. After that the server's trip, event and command logs must be empty, the mark gone and
 * the shown list without rows.
 */
package ru.priridex.key.jobs.events

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R

/**
 * Job: see the unread mark of the events tab, then clear the whole log from the toolbar.
 */
@RunWith(AndroidJUnit4::class)
class ClearLogJobTest : EventsJobBase() {

    @Test
    fun unreadMarkAndClearTheLog() {
        logs.addTrip(UNIT_ID, 3f, 30f, day(1, 9), day(1, 10), 55.70, 37.50, 55.71, 37.52)
        logs.addEvent(UNIT_ID, "HIJACK", "Угон", 55.75, 37.61)
        logs.addCommand(UNIT_ID, "GUARD_ON", "SUCCESS", 55.75, 37.61)

        val events = openEvents(TAB_TRIPS)
        assertEquals(View.VISIBLE, unreadMark(events).visibility)

        shadowOf(events).clickMenuItem(R.id.action_events_clear)
        confirmDialog()
        idle(40)
        assertTrue(logs.tripKeys().isEmpty() && logs.eventKeys().isEmpty() && logs.commandKeys().isEmpty())
        assertEquals(View.GONE, unreadMark(events).visibility)
        assertEquals(0, rows(events).size)
    }

    /**
     * The mark lives in the events tab's custom view rather than the activity layout. Each !!
     * fails the test if the tab or its custom view is missing.
     */
    private fun unreadMark(events: android.app.Activity): View =
        events.findViewById<TabLayout>(R.id.tabs).getTabAt(TAB_EVENTS)!!.customView!!.findViewById(R.id.iv_unread_events)
}
