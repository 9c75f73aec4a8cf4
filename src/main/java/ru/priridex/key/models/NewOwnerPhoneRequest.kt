/*
 * Pairs a VIN with a new owner phone number as Gson-mapped fields.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class NewOwnerPhoneRequest {
    @SerializedName("newOwnerPhone")
    var newOwnerPhone: String? = null

    @SerializedName("vin")
    var vin: String? = null
}
