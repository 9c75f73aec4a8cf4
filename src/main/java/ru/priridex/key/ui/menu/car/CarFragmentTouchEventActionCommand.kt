/*
 * Finishes a touch action: resets progress to 0, passes the command to the long-touch listener and
 * closes the dialog. It then sends the command through carVMNew for the current car's unit,
 * returning early when the car or its unitId is null.
 */
package ru.priridex.key.ui.menu.car

import androidx.fragment.app.DialogFragment
import java.util.Calendar
import ru.priridex.key.common.CommandState
import ru.priridex.key.models.Command

internal fun runTouchEventActionCommand(fragment: CarFragment, command: Command, dialog: DialogFragment) {
    fragment.onProgress?.invoke(0)
    fragment.onLongTouch?.invoke(command)
    // The dialog is dismissed only while it is added.
    if (dialog.isAdded) dialog.dismiss()
    val avm = fragment.car ?: return
    val unitId = avm.unitId ?: return
    // Branches on the type's name, and any type not listed does nothing.
    when (command.type.name) {
        "VALET" -> {
            val cal = Calendar.getInstance()
            // The service-mode time is now plus two hours, so 14:00 gives 16:00; states other than
            // ON or OFF send nothing.
            cal.add(Calendar.HOUR, 2)
            val time = cal.time
            if (command.state == CommandState.ON) {
                fragment.carVMNew.startServiceMode(unitId, time)
            } else if (command.state == CommandState.OFF) {
                fragment.carVMNew.stopServiceMode(unitId, time)
            }
        }
        "ENGINE" -> fragment.carVMNew.sendCommand(command, unitId)
        "FLASHING" -> fragment.carVMNew.sendCommand(command, unitId)
        "FINDME_ON" -> fragment.carVMNew.sendCommand(command, unitId)
        "GUARD" -> fragment.carVMNew.sendCommand(command, unitId)
        "POSITION" -> fragment.carVMNew.sendCommand(command, unitId)
        else -> { }
    }
}
