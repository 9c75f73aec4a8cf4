/*
 * Wraps a route with its optional build options; external defaults to false.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.Route

data class RouteInfo(
    val route: Route,
    val routeBuildOptions: RouteBuildOptions?,
    val external: Boolean = false,
) {
    companion object
}
