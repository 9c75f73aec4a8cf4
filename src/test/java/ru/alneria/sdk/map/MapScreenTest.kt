package ru.alneria.sdk.map

import android.app.Activity
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.alneria.engine.Engine
import ru.alneria.sdk.Duration
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.withElevation
import ru.alneria.sdk.geometry.PolylineGeometry
import ru.priridex.key.Application

/**
 * A map opening with its markers, from the app's start (the real Application starts the SDK with
 * the flavour's key, which is not shipped) through the engine stand-in: the SDK calls the app's map
 * screens make (MapView, getMapAsync, imageFromBitmap, markers, padding, calcPosition, move). The
 * screens themselves are opened by the car (MapJobTest) and events (TripsJobTest) job tests.
 */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    @Test
    fun mapOpensWithMarkersAndTheCameraFittedToThem() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertNotNull(Engine.keySource!!.asFromAsset)
        assertFalse(Engine.keyFileFound)

        val mapView = MapView(activity)
        activity.setContentView(mapView)
        var ready: Map? = null
        mapView.getMapAsync { ready = it }
        ShadowLooper.idleMainLooper()
        val map = ready!!

        val icon = imageFromBitmap(Application.sdkContext, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val car = Marker(MarkerOptions(position = GeoPoint(55.0, 37.0).withElevation(), icon = icon))
        val user = Marker(MarkerOptions(position = GeoPoint(56.0, 38.0).withElevation(), icon = icon))
        MapObjectManager(map).addObjects(listOf(car, user))
        map.camera.padding = Padding(50, 50, 50, 50)
        val fitted = calcPosition(map.camera, PolylineGeometry(listOf(GeoPoint(55.0, 37.0), GeoPoint(56.0, 38.0))))
        map.camera.move(fitted, Duration.ofMilliseconds(300))

        assertEquals(listOf(car, user), Engine.maps.last().objects())
        assertEquals(fitted, map.camera.position)
        assertEquals(55.5, fitted.point.latitude.value, 0.01)
    }
}
