/*
 * Pairs a list of lanes with three optional route points that locate the sign.
 */
package ru.alneria.sdk.routing

public data class RouteLaneSign(
    public val lanes: List<RouteLane>,
    public val signStartPoint: RoutePoint?,
    public val signPoint: RoutePoint?,
    public val signEndPoint: RoutePoint?,
) {
    public companion object
}
