/*
 * The callback contract through which a location source reports batches of fixes and whether it
 * can deliver them.
 */
package ru.alneria.sdk.positioning

import android.location.Location

/**
 * Receives new locations and the availability of the source that sends them.
 */
interface LocationChangeListener {
    fun onLocationChanged(locations: Array<Location>)

    fun onAvailabilityChanged(availability: Boolean)
}
