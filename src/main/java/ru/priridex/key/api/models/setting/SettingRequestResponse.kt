/*
 * Gson model for a settings reply, holding a vin and per-unit settings. Fields stay null when
 * absent.
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

class SettingRequestResponse {

	@SerializedName("vin")
	var vin: String? = null

	@SerializedName("unitParams")
	var unitParams: List<SettingResponseItem>? = null

}
