/*
 * Describes a pedestrian crossroad as a landmark kind, NONE by default, plus the list of maneuvers
 * there.
 */
package ru.alneria.sdk.routing

public data class PedestrianInstructionCrossroad(
	public val landmark: PedestrianInstructionCrossroadLandmark = PedestrianInstructionCrossroadLandmark.NONE,
	public val maneuvers: List<PedestrianInstructionCrossroadManeuver>
) {
	internal companion object
}
