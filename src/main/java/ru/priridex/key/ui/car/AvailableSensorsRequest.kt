/*
 * Fetches the guard unit's available sensors from the API, returning null while car info is unset.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.models.Sensors

internal class AvailableSensorsRequest(private val vm: CarVM) {

    suspend fun load(): Sensors? {
        return vm.mInfo.value?.let {
            vm.api.unit.getAvailableSensors(it.guardUnitId)
        }
    }
}
