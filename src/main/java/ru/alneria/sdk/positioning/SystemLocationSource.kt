package ru.alneria.sdk.positioning

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission

internal class SystemLocationSource @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION]) constructor(
    accuracy: DesiredAccuracy,
    context: Context,
    private val listener: LocationChangeListener,
    looper: Looper
) : LocationService, AutoCloseable {
    override var lastLocation: Location? = null

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val gpsListener: LocationListener?
    private val networkListener: LocationListener?


    init {
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // When accuracy is LOW and the network provider is on, GPS is skipped and only network
        // updates are used.
        val lowAccuracy = accuracy == DesiredAccuracy.LOW

        // GPS is used when it is enabled, unless accuracy is LOW and the network provider is also
        // available.
        gpsListener = if (gpsEnabled && !(lowAccuracy && networkEnabled)) {
            object : SafeLocationListener {
                    override fun onLocationChanged(location: Location) {
                        this@SystemLocationSource.onLocation(location)
                    }
                }.also { listener ->
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    if (accuracy == DesiredAccuracy.HIGH) {
                        // The interval is in milliseconds: 100 ms for HIGH and 1 s otherwise.
                        100
                    } else {
                        1000
                    },
                    if (accuracy == DesiredAccuracy.HIGH) {
                        1.0f // 1 meter
                    } else {
                        3.0f // 3 meters
                    },
                    listener,
                    looper
                )
            }
        } else {
            null
        }

        // The network listener runs alongside GPS when both are enabled, and both feed onLocation.
        networkListener = if (networkEnabled) {
            object : SafeLocationListener {
                    override fun onLocationChanged(location: Location) {
                        this@SystemLocationSource.onLocation(location)
                    }
                }.also { listener ->
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000,
                    10f,
                    listener,
                    looper
                )
            }
        } else {
            null
        }
    }

    private fun onLocation(location: Location) {
        // Fixes from both providers are filtered here, so only improvements reach the listener.
        if (isBetterLocation(location, lastLocation)) {
            lastLocation = location
            listener.onLocationChanged(arrayOf(location))
        }
    }

    override fun close() {
        // A listener that was never registered is null and is skipped.
        gpsListener?.also { locationManager.removeUpdates(it) }
        networkListener?.also { locationManager.removeUpdates(it) }
    }
}

/**
 * The value is 60000 ms and is compared against Location.time deltas, which are also in
 * milliseconds.
 */
private const val ONE_MINUTE = (1000 * 60 * 1).toLong()

/** Determines whether one Location reading is better than the current Location fix
 * @param location  The new Location that you want to evaluate
 * @param currentBestLocation  The current Location fix, to which you want to compare the new one
 */
fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
    if (currentBestLocation == null) {
        // A new location is always better than no location
        return true
    }

    // Check whether the new location fix is newer or older
    val timeDelta = location.time - currentBestLocation.time
    // For example, a fix taken 61 s after the current one wins regardless of its accuracy.
    val isSignificantlyNewer = timeDelta > ONE_MINUTE
    val isSignificantlyOlder = timeDelta < -ONE_MINUTE
    val isNewer = timeDelta > 0

    // If it's been more than a minute since the current location, use the new location
    if (isSignificantlyNewer) {
        return true
        // If the new location is more than a minute older, it must be worse
    } else if (isSignificantlyOlder) {
        return false
    }

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    val isLessAccurate = accuracyDelta > 0
    val isMoreAccurate = accuracyDelta < 0
    // A fix more than 200 m worse is rejected even when it is newer and from the same provider.
    val isSignificantlyLessAccurate = accuracyDelta > 200

    // Check if the old and new location are from the same provider
    val isFromSameProvider = location.provider == currentBestLocation.provider

    // Determine location quality using a combination of timeliness and accuracy
    return when {
        isMoreAccurate -> true
        isNewer && !isLessAccurate -> true
        // This branch is reached only when the new fix is newer but less accurate by 200 m or
        // less.
        isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
        else -> false
    }
}
