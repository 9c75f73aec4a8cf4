package ru.priridex.key.ui.menu.car

/**
 * Called by CarVMNew.getAvailableCommands inside safeApiCall.
 */
internal suspend fun CarVMNew.fetchAvailableCommands(unitId: String): List<String> {
    return api.unit.getAvailableCommands(unitId)
}
