/*
 * Picks the command list, cached in data or freshly loaded, passes it with the sensor source to
 * statesFlowed, loads its states and emits it.
 */
package ru.priridex.key.ui.car

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import ru.priridex.key.models.Command
import ru.priridex.key.models.Sensors

internal suspend fun emitCommands(
    data: MediatorLiveData<List<Command>>,
    vm: CarVM,
    source: Sensors,
    scope: LiveDataScope<List<Command>>
) {
    try {
        // A cached non-empty command list is reused; a null or empty one triggers a reload, with
        // duplicates dropped.
        val com = data.value?.let { c->
            if (c.isEmpty()) {
                // The unit id comes from vm.info, which must already hold a value; otherwise the
                // error path runs.
                vm.guardRepo.loadAvailableCommands(vm.info.value!!.guardUnitId)
                    .map {
                        // Each loaded entry is wrapped in a Command; for example, entries giving
                        // A, A and B end as [A, B] after distinct, judged by Command's equality.
                        Command(it)
                    }
                    .distinct()
            } else {
                c
            }
        } ?: vm.guardRepo.loadAvailableCommands(vm.info.value!!.guardUnitId)
            .map {
                Command(it)
            }
            .distinct()

        vm.statesFlowed(source, com)

        // States load for the same list that is emitted next.
        vm.guardRepo.loadCommandStates(vm.info.value!!.guardUnitId, com)
        scope.emit(com)
    } catch (e: Throwable) {
        // Errors reach the view model's error LiveData instead of emitting.
        vm.mError.postValue(e)
    }
}
