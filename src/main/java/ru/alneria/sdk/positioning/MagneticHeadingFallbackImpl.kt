/*
 * Derives a device heading from accelerometer and magnetometer readings and forwards it to a
 * MagneticChangeListener. The constructor registers for both sensors. Each event refreshes its own
 * buffer, and the latest pair is turned into a rotation matrix and then orientation angles, sent
 * with a null accuracy. Call close to stop updates.
 */
package ru.alneria.sdk.positioning

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class MagneticHeadingFallbackImpl(
    private val sensorManager: SensorManager,
    private val listener: MagneticChangeListener
) : SensorEventListener, AutoCloseable {

    /**
     * Timestamp of the last heading sent. It stays null until the first successful computation,
     * and after that only strictly newer events trigger another one.
     */
    private var eventTimestamp: Long? = null
    private val geoData = FloatArray(3)
    private val magneticData = FloatArray(3)
    private val rotationMatrix = FloatArray(16)
    private val orientationVector = FloatArray(3)

    init {
        // error throws before either registration, so a device lacking one of the sensors is left
        // with nothing registered.
        val accelerometerSensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: error("Accelerometer sensor is unavailable")
        val magneticSensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) ?: error("Magnetic sensor is unavailable")
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(e: SensorEvent) {
        val values = when (e.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> geoData
            Sensor.TYPE_MAGNETIC_FIELD -> magneticData
            else -> return
        }
        System.arraycopy(e.values, 0, values, 0, 3)
        val timestamp = eventTimestamp
        if (timestamp == null || timestamp < e.timestamp) {
            // Returns false when the readings cannot yield a matrix; then nothing is sent and the
            // stored timestamp is kept.
            val ok = SensorManager.getRotationMatrix(rotationMatrix, null, geoData, magneticData)
            if (ok) {
                SensorManager.getOrientation(rotationMatrix, orientationVector)
                listener.onValueChanged(orientationVector.toHeading(), null, e.timestamp)
                eventTimestamp = e.timestamp
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    override fun close() {
        sensorManager.unregisterListener(this)
    }
}
