/*
 * Adapts a Kotlin lambda to the LocationCallback object that the location API expects.
 */
package ru.csat.key.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

@Suppress("NAME_SHADOWING")
object LocationCallbackUtils {
    /**
     * crossinline is required because the lambda is called from inside the anonymous object, where
     * a non-local return is not allowed.
     */
    inline fun createLocationCallback(crossinline callback: (locationResult: LocationResult) -> Unit): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                callback(locationResult)
            }
        }
    }
}
