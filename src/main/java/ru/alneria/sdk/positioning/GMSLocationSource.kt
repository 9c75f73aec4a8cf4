/*
 * Requests fused location updates from Google Play services as soon as it is constructed. Each
 * update batch is delivered on the given looper. The desired accuracy is mapped to a request
 * priority and interval. Every batch is forwarded whole to the listener, and its last location is
 * kept for lastLocation. close removes the callback, and nothing restarts it, so a new instance is
 * needed for new settings.
 */
package ru.alneria.sdk.positioning

import android.content.Context
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class GMSLocationSource(
    accuracy: DesiredAccuracy,
    context: Context,
    listener: LocationChangeListener,
    looper: Looper,
) : LocationService, AutoCloseable {
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            listener.onLocationChanged(result.locations.toTypedArray())
            // Updated after the listener has been called, so during that call lastLocation still
            // holds the previous batch's value.
            lastLocation = result.lastLocation
        }
    }

    init {
        val priority = when (accuracy) {
            DesiredAccuracy.HIGH -> LocationRequest.PRIORITY_HIGH_ACCURACY
            // MEDIUM uses the same priority as HIGH and differs only in its interval.
            DesiredAccuracy.MEDIUM -> LocationRequest.PRIORITY_HIGH_ACCURACY
            DesiredAccuracy.LOW -> LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        val interval = when (accuracy) {
            // Intervals are in milliseconds, so HIGH asks for updates every 100 ms, MEDIUM every
            // second and LOW every 5 seconds.
            DesiredAccuracy.HIGH -> 100L
            DesiredAccuracy.MEDIUM -> 1000L
            DesiredAccuracy.LOW -> 5000L
        }
        client.requestLocationUpdates(
            LocationRequest.Builder(priority, interval).build(),
            callback,
            looper,
        )
    }

    /**
     * Stays null until the first result arrives.
     */
    override var lastLocation: android.location.Location? = null

    override fun close() {
        client.removeLocationUpdates(callback)
    }
}
