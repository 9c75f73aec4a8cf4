/*
 * Returns a suspend block that reads data.value when it runs, fills an empty list from
 * guardRepository, passes the list to statesFlowed, loads command states, then emits the list.
 */
package ru.priridex.key.ui.menu.car

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import ru.priridex.key.models.Command
import ru.priridex.key.models.Sensors

fun CarVMNew.emitCommandsBlock(
    data: MediatorLiveData<List<Command>>,
    states: Sensors,
    scope: LiveDataScope<List<Command>?>
): suspend () -> Unit =
    {
        var commands: List<Command>? = data.value
        // An existing but empty list is filled with the commands available for the unit
        if (commands != null && commands.isEmpty()) {
            // distinct drops duplicate commands, and the !! on info.value throws if info holds no
            // value when the block runs.
            commands =
                guardRepository.loadAvailableCommands(info.value!!.guardUnitId)
                    .map { Command(it) }
                    .distinct()
        }
        statesFlowed(states, commands)
        commands?.let {
            // Skipped when data held null, and that null is still emitted below.
            guardRepository.loadCommandStates(info.value!!.guardUnitId, it)
        }
        scope.emit(commands)
    }
