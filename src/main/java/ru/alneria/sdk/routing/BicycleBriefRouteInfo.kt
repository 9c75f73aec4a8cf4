package ru.alneria.sdk.routing

/**
 * Brief information about a bicycle route.
 *
 * @property length length of the route.
 * @property landmark brief landmark about the route.
 */
data class BicycleBriefRouteInfo(
    val length: RouteDistance,
    val landmark: String
) {
    /**
     * Empty companion lets extensions be declared on the type.
     */
    companion object {
    }
}
