package ru.alneria.sdk.navigation

import ru.alneria.sdk.R
import ru.alneria.sdk.routing.ExtraInstructionInfo
import ru.alneria.sdk.routing.RoadRule
import ru.alneria.sdk.routing.RouteInstruction

/**
 * Returns null for maneuvers that have no icon, so callers must handle a missing icon. The when
 * has no else branch, so adding an InstructionManeuver entry forces a decision here at compile
 * time.
 */
internal fun RouteInstruction.toIcon(roadRule: RoadRule): ManeuverIcon? {
    // Any rule other than left-hand traffic is drawn as right-hand, the default artwork
    // orientation.
    val isLeftHandRule = roadRule == RoadRule.LEFT_HAND_TRAFFIC
    return when (extraInstructionInfo.instructionManeuver) {
        InstructionManeuver.START ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_start_light)

        InstructionManeuver.FINISH ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_finish)

        // Straight through a crossroad reuses the start icon; there is no separate straight
        // drawable.
        InstructionManeuver.CROSSROAD_STRAIGHT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_start_light)

        InstructionManeuver.CROSSROAD_SLIGHTLY_LEFT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_slightly_left)

        InstructionManeuver.CROSSROAD_LEFT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_left_light)

        InstructionManeuver.CROSSROAD_SHARPLY_LEFT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_sharply_left)

        InstructionManeuver.CROSSROAD_SLIGHTLY_RIGHT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_slightly_right)

        InstructionManeuver.CROSSROAD_RIGHT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_right_light)

        InstructionManeuver.CROSSROAD_SHARPLY_RIGHT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_sharply_right)

        InstructionManeuver.CROSSROAD_KEEP_LEFT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_keep_left)

        InstructionManeuver.CROSSROAD_KEEP_RIGHT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_keep_right)

        // U-turns and roundabout icons are drawn for right-hand traffic and mirrored when traffic
        // keeps left, since the loop then runs the other way.
        InstructionManeuver.CROSSROAD_UTURN ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_uturn, isLeftHandRule)

        InstructionManeuver.UTURN ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_uturn_light, isLeftHandRule)

        InstructionManeuver.ROUNDABOUT_FORWARD ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_roundabout_forward, isLeftHandRule)

        // For left-hand traffic the opposite-side picture is taken and then mirrored, so the arrow
        // still points to the requested side while the roundabout circulation is reversed.
        // Example: a left 45 exit loads the right 45 picture and flips it, giving a left-pointing
        // exit on a clockwise ring.
        InstructionManeuver.ROUNDABOUT_LEFT_45 ->
            ManeuverIcon(
                resourceId =
                    if (isLeftHandRule) {
                        R.drawable.dgis_ic_maneuver_roundabout_right_45
                    } else {
                        R.drawable.dgis_ic_maneuver_roundabout_left_45
                    },
                flipped = isLeftHandRule,
            )

        InstructionManeuver.ROUNDABOUT_LEFT_90 ->
            ManeuverIcon(
                resourceId =
                    if (isLeftHandRule) {
                        R.drawable.dgis_ic_maneuver_roundabout_right_90
                    } else {
                        R.drawable.dgis_ic_maneuver_roundabout_left_90
                    },
                flipped = isLeftHandRule,
            )

        InstructionManeuver.ROUNDABOUT_LEFT_135 ->
            ManeuverIcon(
                resourceId =
                    if (isLeftHandRule) {
                        R.drawable.dgis_ic_maneuver_roundabout_right_135
                    } else {
                        R.drawable.dgis_ic_maneuver_roundabout_left_135
                    },
                flipped = isLeftHandRule,
            )

        // Same swap-and-mirror as the left exits, in the other direction: for left-hand traffic
        // the left picture is loaded and flipped.
        InstructionManeuver.ROUNDABOUT_RIGHT_45 ->
            ManeuverIcon(
                resourceId =
                    if (isLeftHandRule) {
                        R.drawable.dgis_ic_maneuver_roundabout_left_45
                    } else {
                        R.drawable.dgis_ic_maneuver_roundabout_right_45
                    },
                flipped = isLeftHandRule,
            )

        InstructionManeuver.ROUNDABOUT_RIGHT_90 ->
            ManeuverIcon(
                resourceId =
                    if (isLeftHandRule) {
                        R.drawable.dgis_ic_maneuver_roundabout_left_90
                    } else {
                        R.drawable.dgis_ic_maneuver_roundabout_right_90
                    },
                flipped = isLeftHandRule,
            )

        InstructionManeuver.ROUNDABOUT_RIGHT_135 ->
            ManeuverIcon(
                resourceId =
                    if (isLeftHandRule) {
                        R.drawable.dgis_ic_maneuver_roundabout_left_135
                    } else {
                        R.drawable.dgis_ic_maneuver_roundabout_right_135
                    },
                flipped = isLeftHandRule,
            )

        InstructionManeuver.ROUNDABOUT_BACKWARD ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_roundabout_backward, isLeftHandRule)

        InstructionManeuver.ROUNDABOUT_EXIT ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_roundabout_exit, isLeftHandRule)

        // No icon is shown for these maneuvers.
        InstructionManeuver.NONE, InstructionManeuver.ROAD_CROSSING -> null
    }
}

/**
 * True when the instruction marks entering, leaving or changing floor inside a building; any one
 * flag is enough.
 */
internal fun ExtraInstructionInfo.isIndoorInstruction(): Boolean =
    isPedestrianIndoorEnter ||
        isPedestrianIndoorExit ||
        isPedestrianIndoorFloorChange
