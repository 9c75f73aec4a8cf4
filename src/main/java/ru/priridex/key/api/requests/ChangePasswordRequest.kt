/*
 * Holds the old and new passwords; Gson writes each one under its SerializedName key, and both
 * default to null.
 */
package ru.priridex.key.api.requests

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(newPassword: String? = null, oldPassword: String? = null){

    @SerializedName("newPassword")
    var newPassword: String? = newPassword

    @SerializedName("oldPassword")
    var oldPassword: String? = oldPassword
}
