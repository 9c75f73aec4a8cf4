/*
 * Directions for PedestrianInstructionCrossroadManeuver, each mapped to a distinct Int code from 0
 * to 6.
 */
package ru.alneria.sdk.routing

public enum class PedestrianInstructionCrossroadManeuverDirection(public val value: Int) {
	STRAIGHT(0),
	LEFT(1),
	RIGHT(2),
	SHARPLY_LEFT(3),
	SHARPLY_RIGHT(4),
	KEEP_LEFT(5),
	KEEP_RIGHT(6);

	internal companion object
}
