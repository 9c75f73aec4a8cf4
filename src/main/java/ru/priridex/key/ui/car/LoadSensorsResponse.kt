/*
 * Fetches the available sensors for the car's guard unit, or returns null when no car info is
 * loaded.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.models.Sensors

internal suspend fun loadSensorsResponse(vm: CarVM): Sensors? {
    val r = vm.mInfo.value ?: return null
    return vm.api.unit.getAvailableSensors(r.guardUnitId)
}
