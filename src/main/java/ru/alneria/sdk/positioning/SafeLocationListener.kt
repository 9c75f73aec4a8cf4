/*
 * Lets implementers of LocationListener override only onLocationChanged by giving the provider and
 * status callbacks empty default bodies.
 */
package ru.alneria.sdk.positioning

import android.location.LocationListener
import android.os.Bundle

interface SafeLocationListener : LocationListener {
    override fun onProviderDisabled(provider: String): Unit = Unit
    override fun onProviderEnabled(provider: String): Unit = Unit
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle): Unit = Unit
}
