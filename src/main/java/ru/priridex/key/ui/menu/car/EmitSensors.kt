/*
 * Builds a Sensor from each entry's key and value, passes the list through filter and emits the
 * result.
 */
package ru.priridex.key.ui.menu.car

import androidx.lifecycle.LiveDataScope
import ru.priridex.key.models.Sensor
import ru.priridex.key.models.Sensors

suspend fun CarVMNew.emitSensors(ld: LiveDataScope<List<Sensor>>, sensors: Sensors?) {
    val result = filter(sensors!!.map { Sensor(it.key, it.value) })
    ld.emit(result)
}
