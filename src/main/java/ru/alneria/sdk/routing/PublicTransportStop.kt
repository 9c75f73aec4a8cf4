/*
 * Value type holding a public transport stop's name and coordinates.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.coordinates.GeoPoint

data class PublicTransportStop(val name: String, val coordinates: GeoPoint) {
    companion object
}
