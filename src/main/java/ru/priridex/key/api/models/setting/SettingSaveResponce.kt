/*
 * Gson model for the result of saving settings: message, code, success flag and an options field.
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

class SettingSaveResponce {

	@SerializedName("clientMessage")
	var clientMessage: String? = null

	@SerializedName("code")
	var code: String? = null

	@SerializedName("alreadyExecuting")
	var responceOptions: Any? = null

	@SerializedName("succeed")
	var succeed: Boolean? = null

	/**
	 * Lists of strings read from the additionalProp keys.
	 */
	class ResponceOptions {
		@SerializedName("additionalProp1")
		var additionalProp1: List<String>? = null

		@SerializedName("additionalProp2")
		var additionalProp2: List<String>? = null

		@SerializedName("additionalProp3")
		var additionalProp3: List<String>? = null
	}
}
