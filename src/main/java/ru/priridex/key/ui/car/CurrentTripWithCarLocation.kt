/*
 * Pairs the current trip's points with the car's location, and either one may be null.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.api.models.TripPoint
import ru.priridex.sdk.responses.LocationResponse

data class CurrentTripWithCarLocation(
    val currentTrip: List<TripPoint>?,
    val location: LocationResponse?
)
