/*
 * Pages through the trip log, opens a trip and deletes it, and undoes a deletion. GeocoderStandIn
 * is registered as a shadow, and addresses are put for the newest trip's two ends. The first test
 * expects two page requests, the second with a key, and ten rows. It also checks the opened trip's
 * distance, speed, addresses and map camera, and expects the trip gone from the server once the
 * undo window has passed. The second test loads every page, deletes a row from the list, undoes it
 * through the snackbar, and expects every trip kept.
 */
package ru.priridex.key.jobs.events

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.alneria.sdk.map.MapView
import ru.priridex.key.R
import ru.priridex.key.standin.GeocoderStandIn
import ru.priridex.key.ui.events.history.event.TripActivity

/**
 * Job: page through the trips, open one (its addresses, distance and speed, the route on the map
 * stand-in) and delete it there.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [GeocoderStandIn::class])
class TripsJobTest : EventsJobBase() {

    @Test
    fun pageOpenAndDeleteATrip() {
        // Ten trips: a full first page of 8, then the last 2 come with the second page.
        for (i in 9 downTo 1) logs.addTrip(UNIT_ID, 5f + i, 40f, day(i, 9), day(i, 10), 55.70, 37.50, 55.71, 37.52)
        // Added last and dated today, this trip's 12.4 and 48 are the values the trip screen must
        // show containing 12 and 48.
        val newest = logs.addTrip(UNIT_ID, 12.4f, 48f, day(0, 9), day(0, 10), 55.7522, 37.6156, 55.7601, 37.6187)
        GeocoderStandIn.put(55.7522, 37.6156, "Красная площадь, 1")
        GeocoderStandIn.put(55.7601, 37.6187, "Тверская улица, 7")

        val events = openEvents(TAB_TRIPS)
        // Scrolling to position 7, the last row of the first page of eight, makes the list request
        // the next page.
        list(events).scrollToPosition(7)
        idle()
        assertEquals(2, requestsTo("log/getTripLogPage").size)
        // The second page request must carry a key= parameter.
        assertTrue(requestsTo("log/getTripLogPage").last().path!!.contains("key="))
        assertEquals(10, list(events).adapter!!.itemCount)

        val (trip, started) = openRow(events, rows(events).first(), TripActivity::class.java)
        idle(40)
        assertTrue(trip.findViewById<TextView>(R.id.distance).text.contains("12"))
        assertTrue(trip.findViewById<TextView>(R.id.speed).text.contains("48"))
        assertEquals("Красная площадь, 1", trip.findViewById<TextView>(R.id.start_address).text.toString())
        assertEquals("Тверская улица, 7", trip.findViewById<TextView>(R.id.finish_address).text.toString())
        var lat = 0.0
        // The latitude is read after the idle below. The range 55.7 to 55.8 covers both of the
        // trip's points.
        trip.findViewById<MapView>(R.id.map).getMapAsync { map -> lat = map.camera.position.point.latitude.value }
        idle()
        assertTrue(lat in 55.7..55.8)

        trip.findViewById<android.view.View>(R.id.delete_btn).performClick()
        confirmDialog()
        deliverResult(events, started, trip)
        // The list sends the deletion once the undo window (3.5 s) has passed.
        idle(90)
        // The 90 rounds move the clock about 4.5 s, past the 3.5 s window. So the newest key is
        // gone and nine of the ten trips remain.
        assertFalse(logs.tripKeys().contains(newest))
        assertEquals(9, logs.tripKeys().size)
    }

    // Runs after the job above (JUnit orders by name hash), which counts the server's requests.
    @Test
    fun undoDeletingATripAfterLoadingMoreRestoresAllTrips() {
        // Ten more trips join whatever the earlier test left, so the expected total is read back
        // from the server.
        for (i in 10 downTo 1) logs.addTrip(UNIT_ID, 5f + i, 40f, day(i, 9), day(i, 10), 55.70, 37.50, 55.71, 37.52)
        val stored = logs.tripKeys().size

        val events = openEvents(TAB_TRIPS)
        // Three scrolls to the end, each followed by an idle, load every page the server holds.
        repeat(3) {
            list(events).scrollToPosition(list(events).adapter!!.itemCount - 1)
            idle()
        }
        assertEquals(stored, list(events).adapter!!.itemCount)

        // The row's own delete button drops it from the adapter at once, during the undo window.
        rows(events).first().findViewById<android.view.View>(R.id.btn_delete).performClick()
        idle(5)
        assertEquals(stored - 1, list(events).adapter!!.itemCount)
        // The snackbar's action button undoes the pending deletion.
        events.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action).performClick()
        idle()
        assertEquals(stored, list(events).adapter!!.itemCount)
        // Waiting past the undo window means that a sent deletion would show up in the server's
        // trip count.
        idle(90)
        assertEquals(stored, logs.tripKeys().size)
    }
}
