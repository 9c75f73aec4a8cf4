/*
 * Saves glass settings through the unit repository, then posts a saved flag on success or passes
 * the failure to the view model's error stream.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.data.Result

internal class GlassSettingsSaver(
    private val vm: CarVM,
    private val settingsList: MutableList<SettingsItem>,
    private val id: String,
    private val vin: String
) {

    suspend fun save () {
        vm.unitRepo.saveSetting(vm.getGlassSaveSettingsRequest(settingsList, id, vin)).apply {
            if (this is Result.Success) {
                vm._glassSettingsSaved.postValue(true)
            }
            if (this is Result.Error) {
                // String errors are wrapped in an Exception so observers get a throwable; any
                // other error type posts nothing.
                when (val exception = this.exception) {
                    is Throwable -> vm._error.postValue(exception)
                    is String -> vm._error.postValue(Exception(exception))
                }
            }
        }
    }
}
