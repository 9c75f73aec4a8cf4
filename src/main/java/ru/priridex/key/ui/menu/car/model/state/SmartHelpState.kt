/*
 * Either Loading, or Ready with sensors, executing commands and UI settings, which are three of
 * the fields carried by CarCommandsState.Ready.
 */
package ru.priridex.key.ui.menu.car.model.state

import ru.priridex.key.models.Sensors

sealed class SmartHelpState {
    object Loading : SmartHelpState()
    data class Ready(
        val sensors: Sensors,
        val executingCommands: List<String>,
        val uiSettings: List<String>,
    ) : SmartHelpState()
}
