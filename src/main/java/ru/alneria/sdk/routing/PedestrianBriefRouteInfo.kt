/*
 * Pairs a RouteDistance length with a landmark string; neither field has a default.
 */
package ru.alneria.sdk.routing

public data class PedestrianBriefRouteInfo(
	public val length: RouteDistance,
	public val landmark: String
) {
	internal companion object
}
