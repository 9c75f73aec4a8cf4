/*
 * Position push decoded by Gson on top of the base message fields. The setters are private, so the
 * values come from the JSON, with zero or the creation time when a field is absent.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class SocketLocationMessage() : SocketMessage() {

    @SerializedName("COURSE")
    var course: Float = 0f
        private set

    @SerializedName("LATITUDE")
    var latitude: Double = 0.0
        private set

    @SerializedName("LONGITUDE")
    var longitude: Double = 0.0
        private set

    @SerializedName("SPEED")
    var speed: Float = 0f
        private set

    @SerializedName("DATE")
    val date: Date = Calendar.getInstance().time
}
