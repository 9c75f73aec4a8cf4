/*
 * Turns a Sensors snapshot into a Slides state and emits it. Door and hood flags are read directly
 * from their keys, while webasto and heater also count as on in combo mode with ignition off. A
 * null source leaves every flag set here false. An active alarm status plays the horn before the
 * emit.
 */
package ru.priridex.key.ui.menu.car

import androidx.lifecycle.LiveDataScope
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.common.WebastoState
import ru.priridex.key.models.Sensors
import ru.priridex.key.ui.menu.car.model.Slides

suspend fun LiveDataScope<Slides>.emitSlides(source: Sensors?, vm: CarVMNew) {
    Slides().apply {
        // Only a value equal to true counts, so a missing key gives false.
        val isTrue = { key: SensorKey -> source?.get(key) == true }
        val isWebastoOn = { key: SensorKey -> source?.get(key) == WebastoState.ON }
        val isHeaterOn = { key: SensorKey -> source?.get(key) == HeatState.ON }

        doorFrontLeft = isTrue(SensorKey.DOOR_FRONT_LEFT)
        doorFrontRight = isTrue(SensorKey.DOOR_FRONT_RIGHT)
        doorBackLeft = isTrue(SensorKey.DOOR_BACK_LEFT)
        doorBackRight = isTrue(SensorKey.DOOR_BACK_RIGHT)
        doorRear = isTrue(SensorKey.DOOR_BOOT)
        doorRearWindow = isTrue(SensorKey.DOOR_BOOT_WINDOW)
        doorHood = isTrue(SensorKey.HOOD)
        // Headlights follow the ignition key.
        headlights = isTrue(SensorKey.IGNITION)

        // Combo mode with ignition off also counts as running
        this.webasto =
            if (isWebastoOn(SensorKey.WEBASTO) && !isTrue(SensorKey.IGNITION)) true else
            source?.get(SensorKey.COMBO_MODE) == ComboState.ON && !isTrue(SensorKey.IGNITION)

        // For example, HEATER off, COMBO_MODE ON and ignition false still give true.
        heater = if (isHeaterOn(SensorKey.HEATER)) true else
            source?.get(SensorKey.COMBO_MODE) == ComboState.ON && !isTrue(SensorKey.IGNITION)

        if (isTrue(SensorKey.ALARM_STATUS)) vm.playHorn()
        emit(this)
    }
}
