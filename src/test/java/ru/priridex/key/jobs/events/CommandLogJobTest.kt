package ru.priridex.key.jobs.events

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.priridex.key.R
import ru.priridex.key.ui.events.commands.event.CommandEventActivity

/**
 * Job: list the command log, open an entry and delete it there.
 */
@RunWith(AndroidJUnit4::class)
class CommandLogJobTest : EventsJobBase() {

    @Test
    fun listOpenAndDeleteACommand() {
        val older = logs.addCommand(UNIT_ID, "GUARD_ON", "SUCCESS", 55.7522, 37.6156)
        val newest = logs.addCommand(UNIT_ID, "REMOTEON", "SUCCESS", 55.7601, 37.6187)

        val events = openEvents(TAB_COMMANDS)
        assertEquals(2, rows(events).size)

        val (screen, started) = openRow(events, rows(events).first(), CommandEventActivity::class.java)
        assertEquals("REMOTEON", screen.findViewById<TextView>(R.id.tv_header).text.toString())
        screen.findViewById<View>(R.id.btn_delete).performClick()
        confirmDialog()
        deliverResult(events, started, screen)
        assertEquals(listOf(older), logs.commandKeys())
        assertEquals(1, rows(events).size)
        assertFalse(logs.commandKeys().contains(newest))
    }

    // Runs after the job above (JUnit orders by name hash), which counts the log's entries.
    @Test
    @Config(shadows = [LookupThreadGeocoder::class])
    fun openedEntryLooksUpItsAddressOffTheMainThread() {
        logs.addCommand(UNIT_ID, "GUARD_ON", "SUCCESS", 55.7522, 37.6156)
        val events = openEvents(TAB_COMMANDS)
        LookupThreadGeocoder.asked = 0
        LookupThreadGeocoder.onMainThread = 0
        openRow(events, rows(events).first(), CommandEventActivity::class.java)
        // the entry's screen asks for its address, away from the main thread
        assertEquals(1, LookupThreadGeocoder.asked)
        assertEquals(0, LookupThreadGeocoder.onMainThread)
    }
}

/** A geocoder that knows no address and counts the lookups asked of it, and those on the main thread. */
@Implements(Geocoder::class)
class LookupThreadGeocoder {
    companion object {
        @Volatile @JvmStatic var asked = 0
        @Volatile @JvmStatic var onMainThread = 0
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        asked++
        if (Looper.myLooper() == Looper.getMainLooper()) onMainThread++
        return emptyList()
    }
}
