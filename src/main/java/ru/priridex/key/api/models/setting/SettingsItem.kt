/*
 * A Gson model of one settings group; its JSON key params maps to paramList.
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

/**
 * One group of unit settings (HEATER_GROUPS, AUTH, ...) with its parameters, as read and saved
 * through unit/settings.
 */
class SettingsItem {

	@SerializedName("code")
	var code: String? = null

	@SerializedName("supportedInConfiguration")
	var supportedInConfiguration: Boolean? = null

	@SerializedName("params")
	var paramList: List<ParamItem>? = null

	/**
	 * Prints the nested parameters through ParamItem.toString.
	 */
	override fun toString(): String {
		return "code= $code paramList= $paramList"
	}
}
