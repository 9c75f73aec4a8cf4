package ru.priridex.key.jobs.car

import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.alneria.sdk.map.MapView
import ru.priridex.key.R

/**
 * Job: see the car and me on the map, with the route to the car and the current trip. The map
 * engine is the stand-in, which keeps what the app hands it.
 */
@RunWith(RobolectricTestRunner::class)
class MapJobTest : CarJobBase() {

    @Test
    fun mapOpensOnTheCarAndLoadsTheCurrentTrip() {
        val activity = openCar(openMap = true)
        idle(40)
        assertTrue(requestsTo("unit/location").isNotEmpty())
        assertTrue(requestsTo("log/trip/detail").isNotEmpty()) // the last day's trips, the current one last
        var lat = 0.0
        activity.findViewById<MapView>(R.id.map).getMapAsync { map -> lat = map.camera.positionChannel.value.point.latitude.value }
        idle()
        assertEquals(55.7522, lat, 0.001)
    }
}
