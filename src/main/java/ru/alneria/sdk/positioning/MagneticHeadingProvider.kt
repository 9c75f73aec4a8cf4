package ru.alneria.sdk.positioning

import android.content.Context
import android.hardware.SensorManager
import ru.alneria.sdk.Logger

/**
 * Built-in provider for heading source based on platform sensors
 *
 * @constructor Creates new instance of provider
 *
 * @property context application context to be used to get access for platform services
 */
class MagneticHeadingProvider(val context: Context) : MagneticHeadingSource {
    private var impl: AutoCloseable? = null

    @Synchronized
    override fun activate(listener: MagneticChangeListener) {
        try {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Any previous impl is overwritten without being closed, so callers should deactivate
            // before activating again.
            impl = try {
                MagneticHeadingImpl(sensorManager, listener)
            } catch (e: Exception) {
                Logger.i("${e.message}. Fallback to accelerometer and magnetic field sensors")
                MagneticHeadingFallbackImpl(sensorManager, listener)
            }
        } catch (e: Exception) {
            // If both implementations fail, impl keeps its earlier value, which is null after
            // deactivate.
            Logger.e("Failed to activate MagneticHeadingProvider", e)
        }
        // Availability is always reported, including after a failure.
        listener.onAvailabilityChanged(impl != null)
    }

    @Synchronized
    override fun deactivate() {
        impl?.close()
        impl = null
    }
}
