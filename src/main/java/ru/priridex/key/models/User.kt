/*
 * Gson fills the constructor properties and isActive from JSON, Room stores the result as a row,
 * and id and photo are set on the device.
 */
package ru.priridex.key.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The signed-in account, as account/getAccountInfo answers it; one row is cached in the database.
 * The server names the last and middle names secondName and patronymic.
 */
@Entity
data class User(
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("secondName")
    var lastName: String? = null,
    @SerializedName("patronymic")
    var middleName: String? = null,
    @SerializedName("email")
    var email: String? = null,
) {
    /** Only one account is kept, so the row id is fixed. */
    @PrimaryKey
    var id: Int = 0

    /** Local path of the downloaded avatar (UserRepo.loadPhoto). */
    var photo: String? = null

    /**
     * Declared in the body, like id and photo, so equals, hashCode, copy and toString of this data
     * class ignore it.
     */
    @SerializedName("active")
    var isActive: Boolean = false

    /** The same flag under the name StartVM reads (not a column of its own). */
    @get:Ignore
    val active: Boolean
        get() = isActive
}
