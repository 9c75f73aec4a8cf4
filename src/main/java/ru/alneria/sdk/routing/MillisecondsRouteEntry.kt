/*
 * Immutable pairing of a route point with a duration value.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.Duration

data class MillisecondsRouteEntry(
    val point: RoutePoint,
    val value: Duration
) {
    companion object
}
