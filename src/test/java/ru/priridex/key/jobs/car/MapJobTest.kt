/*
 * Checks the car screen's map through Engine.maps, whose maps keep the objects the app adds. The
 * first test logs a trip that began an hour ago and ended a minute ago, grants location and fixes
 * the GPS position. It then expects the location and trip requests, a camera centred on the trip,
 * the trip line and the user marker. The second test starts with location denied, answers the
 * permission request with a grant, and expects the user marker to appear.
 */
package ru.priridex.key.jobs.car

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.alneria.engine.Engine
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.Polyline
import java.util.Date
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
        // the car is on a trip that began an hour ago; I am near it, as the phone's GPS tells
        val now = System.currentTimeMillis()
        // The trip runs from latitude 55.7401 to 55.7522 and spans from now minus one hour to now
        // minus one minute.
        server.logs().addTrip(UNIT_ID, 2f, 40f, Date(now - 3600_000), Date(now - 60_000), 55.7401, 37.6001, 55.7522, 37.6156)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // This last known GPS fix, at latitude 55.7601, is where the user marker must end up.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7601; longitude = 37.6202; time = now })
        val activity = openCar(openMap = true)
        idle(40)
        assertTrue(requestsTo("unit/location").isNotEmpty())
        assertTrue(requestsTo("log/trip/detail").isNotEmpty()) // the last day's trips, the current one last
        var lat = 0.0
        // lat keeps 0.0 until the callback runs, and it is read only after the idle below.
        activity.findViewById<MapView>(R.id.map).getMapAsync { map -> lat = map.camera.positionChannel.value.point.latitude.value }
        idle()
        // The expected latitude is the midpoint of the trip's ends: (55.7401 + 55.7522) / 2 =
        // 55.74615, allowing 0.001 either way.
        assertEquals((55.7401 + 55.7522) / 2, lat, 0.001) // the camera frames the trip, which ends at the car
        // The most recently created map is taken as the one on this screen.
        val drawn = Engine.maps.last().objects()
        // the current trip's line from its start, and my own position
        assertTrue(drawn.filterIsInstance<Polyline>().any { line -> line.points.any { it.latitude.value == 55.7401 } })
        assertTrue(drawn.filterIsInstance<Marker>().any { it.position.latitude.value == 55.7601 })
    }

    @Test
    fun locationGrantedOnFirstOpenShowsMeOnTheMap() {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app).denyPermissions(*perms)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7601; longitude = 37.6202; time = System.currentTimeMillis() })
        val activity = openCar(openMap = true)
        // the map asks for location; I allow it in the system dialog
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*perms)
        // Calling onRequestPermissionsResult by hand plays back the system dialog's answer, with
        // every requested permission granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle(40)
        assertTrue(Engine.maps.last().objects().filterIsInstance<Marker>().any { it.position.latitude.value == 55.7601 })
    }
}
