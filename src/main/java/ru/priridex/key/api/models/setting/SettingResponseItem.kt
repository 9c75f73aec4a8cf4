/*
 * Gson model for one unit's settings list, keyed by unitId. toString prints both fields.
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

class SettingResponseItem {

	@SerializedName("unitId")
	var unitId: String? = null

	@SerializedName("settings")
	var settingsList: List<SettingsItem>? = null

	override fun toString(): String {
		return "unitId= $unitId settingsList= $settingsList"
	}
}
