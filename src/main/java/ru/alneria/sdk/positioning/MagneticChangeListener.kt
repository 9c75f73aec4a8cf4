package ru.alneria.sdk.positioning

import ru.alneria.sdk.NativeProxy

/**
 * Abstract listener for sensor updates, needed or platform based heading sources
 *
 */
class MagneticChangeListener(private val nativeId: Long) : NativeProxy(nativeId) {
    /**
     * Updates heading value
     *
     * @param yaw new value of device heading
     * @param accuracy level of accuracy
     * @param timestamp of value
     */
    fun onValueChanged(yaw: Float, accuracy: Float?, timestamp: Long) {
        // Every update is forwarded to the native object bound by nativeId, and a null accuracy is
        // passed through unchanged.
        sendHeading(nativeId, yaw, accuracy, timestamp)
    }

    /**
     * Updates current status of the source
     *
     * @param availability of source
     */
    fun onAvailabilityChanged(availability: Boolean) {
        sendAvailability(nativeId, availability)
    }

    /**
     * These are implemented natively and receive the same handle that was given to NativeProxy.
     */
    private external fun sendHeading(nativeId: Long, yaw: Float, accuracy: Float?, timestamp: Long): Unit
    private external fun sendAvailability(nativeId: Long, availability: Boolean): Unit
}
