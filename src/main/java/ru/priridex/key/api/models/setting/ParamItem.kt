/*
 * A Gson model of one settings parameter; every field is nullable and stays null when its key is
 * missing.
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

/**
 * One parameter of a settings group; the value travels as a string whatever its type
 * ("boolean", "int", "enum").
 */
class ParamItem {

	@SerializedName("name")
	var name: String? = null

	@SerializedName("type")
	var type: String? = null

	@SerializedName("value")
	var value: String? = null

	@SerializedName("supportedInConfiguration")
	var supportedInConfiguration: Boolean? = null

	@SerializedName("supportedValues")
	var supportedValues: List<String>? = null

	/** The range of a numeric parameter (sensor levels, voltage). */
	@SerializedName("min")
	var min: Int? = null

	@SerializedName("max")
	var max: Int? = null

	/**
	 * Leaves out the support flag, the allowed values and the range.
	 */
	override fun toString(): String {
		return "name= $name type= $type value= $value"
	}
}
