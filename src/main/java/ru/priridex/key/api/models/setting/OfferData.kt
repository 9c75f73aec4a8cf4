/*
 * Gson model pairing a special offer id with a vin, defaulting to 0 and "".
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

class OfferData (
	@SerializedName("specialOfferId")
	var specialOfferId: Int? = 0,

	@SerializedName("vin")
	var vin: String? = ""
){


}
