/*
 * Loads the glass commands still in progress for a VIN and posts them to _glassCommandInProgress.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.data.Result

/*─────────────────────  Команды стекла (в обработке) ─────────────────────*/

internal suspend fun CarVM.loadSettingExecutingCommands(vin: String) {
    val result = unitRepo.getSettingExecutingCommands(vin)
    // Any result other than Success posts nothing.
    if (result is Result.Success) {
        _glassCommandInProgress.postValue(result.data)
    }
}
