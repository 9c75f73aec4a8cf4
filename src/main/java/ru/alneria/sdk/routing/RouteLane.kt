/*
 * Holds one route lane: its route maneuver, the set of maneuvers it allows, a speed limit and
 * usage restrictions.
 */
package ru.alneria.sdk.routing

import java.util.EnumSet

public data class RouteLane(
    public val routeManeuver: RouteLaneManeuver = RouteLaneManeuver.UNDEFINED,
    public val maneuvers: EnumSet<RouteLaneManeuver>,
    public val speedLimit: Float = 0f,
    public val prohibited: Boolean = false,
    public val onlyPublicTransport: Boolean = false,
) {
    public companion object
}
