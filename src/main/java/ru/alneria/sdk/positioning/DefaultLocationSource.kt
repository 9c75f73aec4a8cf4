/*
 * Picks and runs a concrete location provider for a single listener on a background HandlerThread.
 * Activation, deactivation, accuracy changes, the isGMSAllowed flag and provider broadcasts all
 * end in updateSource, which closes the current provider and rebuilds it. A provider is built only
 * when a listener, an accuracy and location availability are all present. Google Play services is
 * used when it is allowed and reports success; otherwise the system source is used. The listener
 * hears availability only when it changes. activate must come before deactivate, because
 * deactivate unregisters the receiver that activate registered.
 */
package ru.alneria.sdk.positioning

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.HandlerThread

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import ru.alneria.sdk.Logger

private fun hasLocationPermission(context: Context, permission: String): Boolean {
    return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

// Пользователь действительно может получить доступ к геолокации
internal fun isLocationAvailable(context: Context): Boolean {
    // Either the fine or the coarse permission is enough. After that, the network or the GPS
    // provider must be enabled.
    val hasLocationPermission =
        hasLocationPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
        hasLocationPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    if (!hasLocationPermission) {
        return false
    }
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

class DefaultLocationSource(private val context: Context) : LocationSource, LocationService {
    private var listener: LocationChangeListener? = null
    private var accuracy: DesiredAccuracy? = null
    private var impl: LocationService? = null
    private var thread: HandlerThread? = null
    private var isAvailable = false
    private var sentAvailability: Boolean? = null

    /**
     * Registered in activate and unregistered in deactivate. Each provider-change broadcast
     * re-checks availability.
     */
    private val providersStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) =
            onProvidersChanged()
    }

    public var isGMSAllowed = true
        /**
         * Setting the same value does nothing. A real change rebuilds the provider under the
         * instance lock.
         */
        @Synchronized set(value) {
            if (field != value) {
                field = value
                updateSource()
            }
        }

    @Synchronized
    override fun activate(listener: LocationChangeListener) {
        // A second activate without deactivate throws before the receiver is registered again.
        if (this.listener != null) throw IllegalStateException("This source is already activated")

        isAvailable = isLocationAvailable(context)
        ContextCompat.registerReceiver(
            context,
            providersStateReceiver,
            IntentFilter().apply { addAction(LocationManager.PROVIDERS_CHANGED_ACTION) },
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        this.listener = listener
        updateSource()
    }

    @Synchronized
    override fun deactivate() {
        // This runs while the listener is still set, so it can receive false. sentAvailability is
        // then reset so the next activation reports again.
        sendAvailability(false)
        listener = null
        sentAvailability = null
        accuracy = null
        // With the listener and accuracy now null, this closes the provider and stops the thread.
        updateSource()
        context.unregisterReceiver(providersStateReceiver)
    }

    @Synchronized
    override fun setDesiredAccuracy(accuracy: DesiredAccuracy) {
        if (this.accuracy == accuracy) return
        this.accuracy = accuracy
        updateSource()
    }

    /**
     * Not synchronized. It reads whichever provider is current and returns null while none exists.
     */
    override val lastLocation: android.location.Location?
        get() = impl?.lastLocation

    /**
     * Re-runs the availability check so a newly granted permission can start a provider.
     */
    public fun onPermissionGranted() {
        onProvidersChanged()
    }

    @Synchronized
    public fun onProvidersChanged() {
        val available = isLocationAvailable(context)
        if (isAvailable != available) {
            isAvailable = available
            updateSource()
        }
    }

    private fun updateSource() {
        (impl as? AutoCloseable)?.close()
        impl = null
        val listener = listener
        val accuracy = accuracy
        if (listener != null && accuracy != null && isAvailable) {
            try {
                // The thread is created lazily and reused across rebuilds for as long as some
                // provider exists.
                val thread = thread ?: HandlerThread("DgisLocation").apply {
                    start()
                    thread = this
                }
                impl =
                    if (isGMSAllowed && GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
                    ) {
                        GMSLocationSource(accuracy, context, listener, thread.looper)
                    } else {
                        SystemLocationSource(accuracy, context, listener, thread.looper)
                    }
            } catch (e: Exception) {
                // A failure leaves impl null. The listener is then told location is unavailable
                // and the thread is stopped.
                Logger.e("Failed to create location source", e)
            }
        }
        sendAvailability(impl != null)
        if (impl == null) {
            // quitSafely lets messages already queued on the looper finish before the thread ends.
            thread?.quitSafely()
            thread = null
        }
    }

    private fun sendAvailability(availability: Boolean) {
        // Repeated values are suppressed. Because the field starts as null, the first report is
        // always delivered.
        if (sentAvailability != availability) {
            sentAvailability = availability
            listener?.onAvailabilityChanged(availability)
        }
    }
}
