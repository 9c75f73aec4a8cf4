/*
 * Landmark kinds for a crossroad; NONE is the default PedestrianInstructionCrossroad uses.
 */
package ru.alneria.sdk.routing

public enum class PedestrianInstructionCrossroadLandmark(public val value: Int) {
	NONE(0),
	CROSSWALK(1),
	TRAFFIC_LIGHT(2);

	internal companion object
}
