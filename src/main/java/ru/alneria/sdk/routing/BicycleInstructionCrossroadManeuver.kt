package ru.alneria.sdk.routing

/**
 * Pathfinder maneuver types description..
 *
 * @property direction maneuver direction type.
 * @property turnAngle maneuver turn angle.
 */
data class BicycleInstructionCrossroadManeuver(
    val direction: BicycleInstructionCrossroadManeuverDirection = BicycleInstructionCrossroadManeuverDirection.STRAIGHT,
    val turnAngle: Int = 0
) {
    /**
     * Empty companion lets extensions be declared on the type.
     */
    companion object {
    }
}
