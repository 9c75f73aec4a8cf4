/*
 * Turns rotation-vector sensor events into a device heading for a MagneticChangeListener. The
 * constructor registers at UI rate and throws if the sensor is missing. Each event becomes a 3x3
 * rotation matrix, then orientation angles, sent with a null accuracy.
 */
package ru.alneria.sdk.positioning

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class MagneticHeadingImpl(
    private val sensorManager: SensorManager,
    private val listener: MagneticChangeListener
) : SensorEventListener, AutoCloseable {

    private val rotationMatrix = FloatArray(9)
    private val orientationVector = FloatArray(3)

    init {
        val rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            ?: error("Rotation sensor is unavailable")
        sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(e: SensorEvent) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, e.values)
        SensorManager.getOrientation(rotationMatrix, orientationVector)
        listener.onValueChanged(orientationVector.toHeading(), null, e.timestamp)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    /**
     * Removes this listener from every sensor it was registered for.
     */
    override fun close() {
        sensorManager.unregisterListener(this)
    }
}
