/*
 * Car-commands state. Loading holds nothing, and Ready bundles sensors, executing and available
 * command names, cars, balance and UI settings into one snapshot.
 */
package ru.priridex.key.ui.menu.car.model.state

import ru.priridex.key.models.Sensors
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.sdk.responses.Balance

sealed class CarCommandsState {
    object Loading : CarCommandsState()
    data class Ready(
        val sensors: Sensors,
        val executingCommands: List<String>,
        val availableCommands: List<String>,
        val cars: List<CarAVM>,
        val balance: Balance,
        val uiSettings: List<String>,
    ) : CarCommandsState()
}
