/*
 * Entry of ObstacleInfoRouteLongAttribute: an ObstacleInfo at a RoutePoint plus a RouteDistance
 * length.
 */
package ru.alneria.sdk.routing

public data class ObstacleInfoRouteLongEntry(
	public val point: RoutePoint,
	public val length: RouteDistance,
	public val value: ObstacleInfo
) {
	internal companion object
}
