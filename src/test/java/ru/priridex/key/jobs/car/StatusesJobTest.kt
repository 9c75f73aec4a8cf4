/*
 * Covers the car screen's sensor area and how it handles pushes. The first test waits for the
 * available-status request and expects at least one sensor tile, the first with a non-blank
 * caption. The second adds a second car and waits until the app subscribes to the user event
 * queue. It then pushes STATUS_CHANGED for unit guard-2 and checks that the screen's CarVM still
 * holds the first car's VIN.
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
import ru.priridex.key.ui.car.CarVM

/** Job: see the car's statuses and sensors: the sensor pages show the unit's sensor tiles. */
@RunWith(RobolectricTestRunner::class)
class StatusesJobTest : CarJobBase() {

    @Test
    fun carScreenShowsTheUnitsSensorTiles() {
        val activity = openCar()
        idle(40)
        assertTrue(requestsTo("unit/getUnitAvailableStatus").isNotEmpty())
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_page)
        // A missing adapter counts as zero tiles, so the assertion fails instead of throwing.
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
        // Polls for up to ten seconds of wall time; with no subscriber yet, the push below would
        // reach nobody.
        while (server.subscriberCount("/user/queue/event") == 0 && System.currentTimeMillis() < deadline) idle(1)
        val push = JsonObject().apply {
            addProperty("PUSH_TYPE", "STATUS_CHANGED")
            addProperty("UNIT_ID", "guard-2")
        }
        // The count that push returns must be above zero for the test to go on.
        assertTrue(server.push("/user/queue/event", push) > 0)
        idle(40)
        assertEquals(VIN, ViewModelProvider(activity)[CarVM::class.java].info.value?.vin)
    }
}
