/*
 * Stores one recorded trip position, with its speed in km/h, and converts it to an Android
 * Location or an SDK LocationResponse. When no date is given, it defaults to the moment the object
 * is created.
 */
package ru.priridex.key.api.models

import android.location.Location
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import ru.priridex.sdk.responses.LocationResponse

class TripPoint(
        val course: Float = 0.0f,
        val date: Date = Calendar.getInstance().time,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        @SerializedName("speedKm")
        val speed: Float = 0.0f
) {
    fun toLocation(): Location {
        val location = Location("server")
        location.latitude = latitude
        location.longitude = longitude
        location.time = date.time
        // Location speed is in metres per second, so 36 km/h times 1000 divided by 3600 gives 10.
        location.speed = speed * 1000 / 3600
        location.bearing = course
        return location
    }

    fun toLocationResponse(unitId: String): LocationResponse {
        val locationResponse = LocationResponse()
        // Date.toString gives the default readable text with a time zone, not epoch milliseconds.
        locationResponse.date = date.toString()
        locationResponse.latitude = latitude
        locationResponse.longitude = longitude
        // Both are in km/h, so the speed is copied as it is.
        locationResponse.speedKm = speed.toDouble()
        locationResponse.course = course.toDouble()
        locationResponse.unitId = unitId
        return locationResponse
    }
}
