package ru.priridex.key.jobs.car

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R

/** Job: see the car's statuses (the mode line) and its sensors (the sensor pages). */
@RunWith(AndroidJUnit4::class)
class StatusesJobTest : CarJobBase() {

    @Test
    fun guardedCarShowsItsModeAndSensorTiles() {
        val activity = openCar()
        assertTrue(requestsTo("unit/getSecurityObjectInfo").isNotEmpty())
        assertEquals(activity.getString(R.string.info_guard), activity.view<TextView>(R.id.mode_info).text.toString())
        val tiles = activity.findViewById<RecyclerView>(R.id.rv_page)
        assertTrue((tiles.adapter?.itemCount ?: 0) > 0)
    }
}
