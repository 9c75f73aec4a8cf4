/*
 * Maps sensor values to the slide flags for the car picture and emits one Slides object to the
 * live-data scope. Helper lambdas compare each sensor value with its expected state, so a null
 * source leaves every flag false. An active alarm also plays the horn before the slides are
 * emitted.
 */
package ru.priridex.key.ui.car

import androidx.lifecycle.LiveDataScope
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.common.WebastoState
import ru.priridex.key.models.Sensors
import ru.priridex.key.ui.menu.car.model.Slides

internal class SlidesEmitter (private val source: Sensors?, private val vm: CarVM) {

    suspend fun emitTo (scope: LiveDataScope<Slides>) {

        val slides = Slides()

        val isOn = { sensorKey: SensorKey -> source?.get(sensorKey) == true }
        val isWebastoOn = { sensorKey: SensorKey -> source?.get(sensorKey) == WebastoState.ON }
        val isHeaterOn = { sensorKey: SensorKey -> source?.get(sensorKey) == HeatState.ON }

        slides.apply {
            this.doorFrontLeft = isOn(SensorKey.DOOR_FRONT_LEFT)
            this.doorFrontRight = isOn(SensorKey.DOOR_FRONT_RIGHT)
            this.doorBackLeft = isOn(SensorKey.DOOR_BACK_LEFT)
            this.doorBackRight = isOn(SensorKey.DOOR_BACK_RIGHT)
            this.doorRear = isOn(SensorKey.DOOR_BOOT)
            this.doorRearWindow = isOn(SensorKey.DOOR_BOOT_WINDOW)
            this.doorHood = isOn(SensorKey.HOOD)
            // Headlights follow the ignition sensor, not a separate light sensor.
            this.headlights = isOn(SensorKey.IGNITION)

            // Webasto is shown while it runs, or in combo mode, but never with the ignition on
            this.webasto = if (isWebastoOn(SensorKey.WEBASTO)) {
                isOn(SensorKey.IGNITION).not()
            } else {
                source?.get(SensorKey.COMBO_MODE) == ComboState.ON && isOn(SensorKey.IGNITION).not()
            }

            // The heater shows whenever it runs, even with the ignition on; otherwise combo mode
            // shows it only while the ignition is off.
            this.heater = if (isHeaterOn(SensorKey.HEATER)) {
                true
            } else {
                source?.get(SensorKey.COMBO_MODE) == ComboState.ON && isOn(SensorKey.IGNITION).not()
            }
        }

        // The horn plays on each call while the alarm sensor reads true.
        if (isOn(SensorKey.ALARM_STATUS)) vm.playHorn()

        scope.emit(slides)
    }
}
