package ru.alneria.sdk.positioning

import android.location.Location
import ru.alneria.sdk.NativeProxy

/**
 * Callback handler to define new locations based on source of new locations
 *
 */
class NativeLocationChangeListener(private val nativeId: Long) : NativeProxy(nativeId), LocationChangeListener {
    /**
     * Process new locations
     *
     * @param locations list of new (android) locations
     */
    override fun onLocationChanged(locations: Array<Location>) {
        // The whole array is forwarded to the native object bound by nativeId in a single call.
        sendLocations(nativeId, locations)
    }

    /**
     * Process new status of location source
     *
     * @param availability of source
     */
    override fun onAvailabilityChanged(availability: Boolean) {
        sendAvailability(nativeId, availability)
    }

    /**
     * These are implemented natively and receive the same handle that was given to NativeProxy.
     */
    private external fun sendLocations(nativeId: Long, locations: Array<Location>): Unit
    private external fun sendAvailability(nativeId: Long, availability: Boolean): Unit
}
