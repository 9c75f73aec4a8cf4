/*
 * Builds a route between two points and posts the result to _route.
 */
package ru.priridex.key.ui.car

import ru.alneria.sdk.coordinates.GeoPoint

internal fun CarVM.calculateRouteTo(a: GeoPoint, b: GeoPoint) {
    // New points are built from the raw latitude and longitude values of a and b.
    val start = GeoPoint(a.latitude.value, a.longitude.value)
    val end = GeoPoint(b.latitude.value, b.longitude.value)

    getRoute(start, end) { route ->
        _route.postValue(route)
    }
}
