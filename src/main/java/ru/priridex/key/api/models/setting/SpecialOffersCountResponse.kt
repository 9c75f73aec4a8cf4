/*
 * A Gson model whose count stays null when the response leaves it out.
 */
package ru.priridex.key.api.models.setting

import com.google.gson.annotations.SerializedName

/** Answer of dealer/getSpecialOffersCount: the number of unread special offers. */
class SpecialOffersCountResponse {

	@SerializedName("count")
	var count: Int? = null
}
