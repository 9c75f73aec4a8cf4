/*
 * Holds the surveyStatus string from a response, which stays null until Gson fills it.
 */
package ru.priridex.key.api.requests

import com.google.gson.annotations.SerializedName

class RateAppStatusResponse {
    @SerializedName("surveyStatus")
    var surveyStatus: String? = null
}
