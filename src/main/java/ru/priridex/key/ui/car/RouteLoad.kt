package ru.priridex.key.ui.car

import kotlinx.coroutines.Dispatchers
import ru.priridex.key.api.core.safeApiCall
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.routing.TrafficRoute

/**
 * Достаёт геометрию первого маршрута из Future и передаёт её в onRouteFound,
 * если хотя бы один маршрут построен.
 */
internal suspend fun loadRouteGeometry(
    routesFuture: Future<List<TrafficRoute>>,
    onRouteFound: (List<GeoPoint>) -> Unit,
) = safeApiCall(Dispatchers.IO) {
    // Only the first route is used; an empty list means onRouteFound is never called.
    routesFuture.onResult { list ->
        list.firstOrNull()
            ?.let { first ->
                val pts = first.route.geometry.entries.map { it.value }.toList()
                // Passes the points in geometry order, which is the route's drawing order.
                onRouteFound(pts)
            }
    }
}
