/*
 * Loads heater settings matching settingFilter, posts them to _heaterSettings, then passes the
 * same data to processSettingsResponse.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.data.Result

/*─────────────────────  Настройки печки  ──────────────────*/

internal suspend fun CarVM.loadSettings(
    settingFilter: List<String>,
    vin: String?,
    unitId: String?,
) {
    // A null vin or unitId becomes the text "null" through toString().
    val resp = unitRepo.loadSettings(settingFilter, vin.toString(), unitId.toString())
    if (resp is Result.Success) {
        _heaterSettings.postValue(resp.data)
        processSettingsResponse(resp.data)
    }
}
