package ru.alneria.sdk.routing

/**
 * Information about intersection can be reached at the end of instruction..
 *
 * @property landmark landmark type of the intersection can be reached at the end of instruction.
 * @property maneuvers maneuver types at the crossroad.
 */
data class BicycleInstructionCrossroad(
    val landmark: BicycleInstructionCrossroadLandmark = BicycleInstructionCrossroadLandmark.NONE,
    val maneuvers: List<BicycleInstructionCrossroadManeuver>
) {
    /**
     * Empty companion lets extensions be declared on the type.
     */
    companion object {
    }
}
