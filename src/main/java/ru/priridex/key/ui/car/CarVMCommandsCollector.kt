/*
 * Rebuilds the command list whenever sensors change and forwards it into the shared mediator.
 */
package ru.priridex.key.ui.car

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import ru.priridex.key.models.Command

internal class CarVMCommandsCollector(private val commands: MediatorLiveData<List<Command>>, private val vm: CarVM) {

    fun collect () {
        val commandsSource = Transformations.switchMap(vm.mSensors) {
            // switchMap discards the builder started for older sensors, so only the latest sensor
            // set emits commands.
            liveData { emitCommands(commands, vm, it, this) }
        }

        commands.addSource(commandsSource) {
            commands.value = it
        }
    }
}
