/*
 * One crossroad maneuver: a direction, STRAIGHT by default, and an Int turnAngle that defaults to
 * 0.
 */
package ru.alneria.sdk.routing

public data class PedestrianInstructionCrossroadManeuver(
	public val direction: PedestrianInstructionCrossroadManeuverDirection = PedestrianInstructionCrossroadManeuverDirection.STRAIGHT,
	public val turnAngle: Int = 0
) {
	internal companion object
}
