/*
 * Wraps one nullable html string, which Gson fills from the JSON key "html".
 */
package ru.priridex.key.api.responses

import com.google.gson.annotations.SerializedName

class PayVidgetResponse {
    @SerializedName("html")
    var html: String? = null

}
