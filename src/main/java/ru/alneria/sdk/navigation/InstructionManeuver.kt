/*
 * Lists the maneuver kinds an instruction can map to, each with an integer code from 0 to 23 in
 * declaration order. In ManeuverControl, NONE and ROAD_CROSSING are the only kinds that get no
 * icon.
 */
package ru.alneria.sdk.navigation

public enum class InstructionManeuver(public val `value`: Int) {
    NONE(0),

    START(1),

    FINISH(2),

    CROSSROAD_STRAIGHT(3),

    CROSSROAD_SLIGHTLY_LEFT(4),

    CROSSROAD_LEFT(5),

    CROSSROAD_SHARPLY_LEFT(6),

    CROSSROAD_SLIGHTLY_RIGHT(7),

    CROSSROAD_RIGHT(8),

    CROSSROAD_SHARPLY_RIGHT(9),

    CROSSROAD_KEEP_LEFT(10),

    CROSSROAD_KEEP_RIGHT(11),

    CROSSROAD_UTURN(12),

    ROUNDABOUT_FORWARD(13),

    ROUNDABOUT_LEFT_45(14),

    ROUNDABOUT_LEFT_90(15),

    ROUNDABOUT_LEFT_135(16),

    ROUNDABOUT_RIGHT_45(17),

    ROUNDABOUT_RIGHT_90(18),

    ROUNDABOUT_RIGHT_135(19),

    ROUNDABOUT_BACKWARD(20),

    ROUNDABOUT_EXIT(21),

    UTURN(22),

    ROAD_CROSSING(23),

    ;

    public companion object
}
