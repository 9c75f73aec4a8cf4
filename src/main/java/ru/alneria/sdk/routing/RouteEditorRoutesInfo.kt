/*
 * Pairs a list of traffic routes with one route-editor parameter set.
 */
package ru.alneria.sdk.routing

data class RouteEditorRoutesInfo(
    val routes: List<TrafficRoute>,
    val routeParams: RouteEditorRouteParams
) {
    companion object
}
