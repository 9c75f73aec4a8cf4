package ru.alneria.sdk.routing

/**
 * Pathfinder maneuver direction type..
 *
 * @property STRAIGHT forward movement, maybe with turn.
 * @property LEFT left turn.
 * @property RIGHT right turn.
 * @property SHARPLY_LEFT sharp left turn.
 * @property SHARPLY_RIGHT sharp right turn.
 * @property KEEP_LEFT keep left.
 * @property KEEP_RIGHT keep right.
 */
enum class BicycleInstructionCrossroadManeuverDirection(val value: Int) {
    /**
     * Values are stable integer codes; keep them unchanged when reordering entries.
     */
    STRAIGHT(0),
    LEFT(1),
    RIGHT(2),
    SHARPLY_LEFT(3),
    SHARPLY_RIGHT(4),
    KEEP_LEFT(5),
    KEEP_RIGHT(6);

    companion object {
    }
}
