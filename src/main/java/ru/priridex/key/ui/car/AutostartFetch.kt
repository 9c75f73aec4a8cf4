package ru.priridex.key.ui.car

/*─────────────────────  Автозапуск  ────────────────────────────*/

internal suspend fun CarVM.fetchAutostartList(unitId: String) =
    api.unit.getAutoStartList(unitId)
