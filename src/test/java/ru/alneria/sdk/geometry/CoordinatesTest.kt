/*
 * Checks that withElevation copies latitude and longitude exactly (delta 0.0), that the raised
 * point's point equals the original, and that omitting the elevation gives Elevation(0f).
 */
package ru.alneria.sdk.geometry

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.withElevation

/** The point conversions the app uses between markers (with elevation) and geometries. */
class CoordinatesTest {
    @Test
    fun elevationIsAddedAndDroppedWithoutTouchingCoordinates() {
        val point = GeoPoint(55.751244, 37.618423)
        val raised = point.withElevation(Elevation(120f))
        assertEquals(55.751244, raised.latitude.value, 0.0)
        assertEquals(37.618423, raised.longitude.value, 0.0)
        assertEquals(point, raised.point)
        assertEquals(Elevation(0f), point.withElevation().elevation)
    }
}
