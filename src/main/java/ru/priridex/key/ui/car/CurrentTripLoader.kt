/*
 * Loads the points of the car's current trip by VIN through the unit API.
 */
package ru.priridex.key.ui.car

import ru.priridex.key.api.models.TripPoint

internal class CurrentTripLoader(private val vm: CarVM, private val vin: String) {

    suspend fun load(): List<TripPoint> {
        return vm.api.unit.loadCurrentTrip(vin)
    }
}
