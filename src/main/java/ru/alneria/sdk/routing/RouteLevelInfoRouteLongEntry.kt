/*
 * Ties a level-info value to a route point and a length.
 */
package ru.alneria.sdk.routing

public data class RouteLevelInfoRouteLongEntry(
    public val point: RoutePoint,
    public val length: RouteDistance,
    public val `value`: RouteLevelInfo,
) {
    public companion object
}
