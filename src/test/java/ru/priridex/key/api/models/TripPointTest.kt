/*
 * Checks that TripPoint.toLocationResponse passes a speed of 72 through unchanged as 72.0 in
 * speedKm, and sets the unit id it is given.
 */
package ru.priridex.key.api.models

import org.junit.Assert.assertEquals
import org.junit.Test

class TripPointTest {

    @Test
    fun locationResponseKeepsTheSpeedInKmPerHour() {
        val response = TripPoint(latitude = 55.75, longitude = 37.62, speed = 72f).toLocationResponse("1")
        assertEquals(72.0, response.speedKm, 0.0)
        assertEquals("1", response.unitId)
    }
}
