/*
 * Requests statuses for guardUnitId through the unit API and unwraps the body into Sensors.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.key.models.Sensors

/**
 * Gives null when the response has no body; a non-2xx status is not checked here.
 */
suspend fun CarVMNew.fetchSensors(guardUnitId : String): Sensors? {
    val call = this.api.unit.getUnitStatuses(guardUnitId)
    return call.body()
}
