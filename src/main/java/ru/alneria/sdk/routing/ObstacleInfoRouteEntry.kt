/*
 * Places one ObstacleInfo at a RoutePoint; ObstacleInfoRouteAttribute returns these entries.
 */
package ru.alneria.sdk.routing

public data class ObstacleInfoRouteEntry(
    public val point: RoutePoint,
    public val value: ObstacleInfo
) {
    internal companion object
}
