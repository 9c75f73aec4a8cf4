/*
 * Marks a route position by a single distance value.
 */
package ru.alneria.sdk.routing

public data class RoutePoint(public val distance: RouteDistance) {
    public companion object
}
