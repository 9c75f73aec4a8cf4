package ru.priridex.key.ui.menu.car

/**
 * Private to this file, so it is callable only from code in this file.
 */
private suspend fun CarVMNew.fetchAvailableCommands(unitId: String): List<String> {
    return api.unit.getAvailableCommands(unitId)
}
