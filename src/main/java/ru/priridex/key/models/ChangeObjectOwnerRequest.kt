/*
 * Gson request body that hands an object identified by VIN to a new owner's phone number, along
 * with a code.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

class ChangeObjectOwnerRequest {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("newOwnerPhone")
    var newOwnerPhone: String? = null

    @SerializedName("vin")
    var vin: String? = null
}
