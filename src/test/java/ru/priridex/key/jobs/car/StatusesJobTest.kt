package ru.priridex.key.jobs.car

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R

/** Job: see the car's statuses and sensors: the sensor pages show the unit's sensor tiles. */
@RunWith(RobolectricTestRunner::class)
class StatusesJobTest : CarJobBase() {

    @Test
    fun carScreenShowsTheUnitsSensorTiles() {
        val activity = openCar()
        idle(40)
        assertTrue(requestsTo("unit/getUnitAvailableStatus").isNotEmpty())
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_page)
        val count = tiles.adapter?.itemCount ?: 0
        assertTrue("sensor tiles: $count", count > 0)
        val caption = tiles.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.caption)?.text
        assertTrue("first tile caption: $caption", !caption.isNullOrBlank())
    }
}
