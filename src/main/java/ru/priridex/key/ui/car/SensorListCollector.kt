/*
 * Emits the view model's filtered sensor list to a live-data scope, first refreshing the valet end
 * date in service mode.
 */
package ru.priridex.key.ui.car

import androidx.lifecycle.LiveDataScope
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.models.Sensor
import ru.priridex.key.models.Sensors

internal class SensorListCollector(private val source: Sensors?, private val vm: CarVM) {

    suspend fun collectTo (scope: LiveDataScope<List<Sensor>>) {
        // The date is loaded only when car info is present, as the request needs the guard unit
        // id.
        if (source?.get(SensorKey.MODE) == GuardState.SERVICE && vm.mInfo.value != null) {
            vm.valetFinish = vm.guardRepo.loadValetFinishDate(vm.mInfo.value?.guardUnitId.toString())
        }

        var list: List<Sensor> = source!!.map { Sensor(it.key, it.value) }.toMutableList()
        list = vm.filter(list)

        scope.emit(list)
    }
}
