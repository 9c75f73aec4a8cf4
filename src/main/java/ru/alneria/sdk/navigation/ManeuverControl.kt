/*
 * Shows the next maneuver (icon, distance and street) and an optional secondary hint (an exit
 * name, or the icon of a maneuver that closely follows) for a navigation model. attachToModel
 * subscribes to the route, state and position channels. Each event recomputes both panel states
 * from the cached route attributes and the model's current values, then applies them to the bound
 * views. The decisions are made in companion functions that return sealed states, and the apply
 * methods turn those states into visibility, text and images. Until a route event fills the cached
 * attributes, both panels resolve to hidden.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisNavigatorManeuverControlBinding
import ru.alneria.sdk.milliseconds
import ru.alneria.sdk.routing.CarInstructionRoundaboutType
import ru.alneria.sdk.routing.InstructionRouteAttribute
import ru.alneria.sdk.routing.InstructionRouteEntry
import ru.alneria.sdk.routing.RoadRuleRouteLongAttribute
import ru.alneria.sdk.routing.RouteDistance
import ru.alneria.sdk.routing.RouteLevelInfoRouteLongAttribute
import ru.alneria.sdk.routing.RoutePoint
import ru.alneria.sdk.routing.compareTo
import ru.alneria.sdk.routing.meters
import ru.alneria.sdk.routing.minus
import ru.alneria.sdk.routing.plus
import ru.alneria.sdk.ui.FadeAnimator
import ru.alneria.sdk.ui.setResourceAndVisibility
import ru.alneria.sdk.ui.setTextAndVisibility
import ru.alneria.sdk.routing.ExtraInstructionInfo
import ru.alneria.sdk.routing.RoadRule
import ru.alneria.sdk.routing.RouteInstruction

/**
 * Control which displays road maneuver information.
 */
public class ManeuverControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NavigationControl(context, attrs, defStyle) {

    private val binding: DgisNavigatorManeuverControlBinding
    /**
     * Fades the whole inflated root in and out over 300 ms. Only applyNextManeuverState drives it,
     * so hiding the main maneuver also hides the additional panel inside that root.
     */
    private val fadeAnimator: FadeAnimator

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DgisNavigatorManeuverControlBinding.inflate(layoutInflater, this, true)
        // Outside the layout editor the control starts invisible and stays so until a Maneuver
        // state makes the animator show it. In edit mode it stays visible for preview.
        if (!isInEditMode) {
            binding.root.visibility = View.INVISIBLE
        }
        fadeAnimator = FadeAnimator(binding.root, 300.milliseconds)
    }

    /**
     * These attributes belong to the current route. The route handler replaces them on every route
     * event, and the state and position handlers read them. While they are null, both decision
     * functions return hidden states.
     */
    private var instructions: InstructionRouteAttribute? = null
    private var roadRules: RoadRuleRouteLongAttribute? = null
    private var levels: RouteLevelInfoRouteLongAttribute? = null

    /**
     * Adds three channel connections to closeables. Each handler takes the changed value from its
     * event and the remaining inputs from the model, then recomputes and applies both panels in
     * the same order.
     */
    override fun attachToModel(model: Model) {
        closeables += model.routeChannel.connect { newRoute ->
            instructions = newRoute.route.instructions
            levels = newRoute.route.levels
            roadRules = newRoute.route.roadRules
            // Indoor status is evaluated from the new levels against the model's current position.
            // Missing levels give false here, and so does a null position, although a null
            // position still hides both panels in the decision functions.
            val isIndoor = levels?.isIndoor(model.routePosition) ?: false
            val nextManeuverState = getNextManeuverState(instructions, roadRules, model.routePosition, model.state, context, isIndoor)
            val additionalManeuverState = getAdditionalManeuverState(instructions, roadRules, context, model.state, model.routePosition, isIndoor)
            applyNextManeuverState(nextManeuverState)
            applyAdditionalManeuverState(additionalManeuverState)
        }
        closeables += model.stateChannel.connect { newState ->
            val isIndoor = levels?.isIndoor(model.routePosition) ?: false
            val nextManeuverState = getNextManeuverState(instructions, roadRules, model.routePosition, newState, context, isIndoor)
            val additionalManeuverState = getAdditionalManeuverState(instructions, roadRules, context, newState, model.routePosition, isIndoor)
            applyNextManeuverState(nextManeuverState)
            applyAdditionalManeuverState(additionalManeuverState)
        }
        closeables += model.routePositionChannel.connect { newRoutePosition ->
            val isIndoor = levels?.isIndoor(newRoutePosition) ?: false
            val nextManeuverState = getNextManeuverState(instructions, roadRules, newRoutePosition, model.state, context, isIndoor)
            val additionalManeuverState = getAdditionalManeuverState(instructions, roadRules, context, model.state, newRoutePosition, isIndoor)
            applyNextManeuverState(nextManeuverState)
            applyAdditionalManeuverState(additionalManeuverState)
        }
    }

    /**
     * Holds the main-panel decision. Maneuver can carry a null icon, a null distance or a blank
     * road name, but never all three at once; otherwise the panel is Hidden.
     */
    private sealed class NextManeuverState {
        class Maneuver(val icon: ManeuverIcon?, val distance: FormattedMeasure?, val roadName: String) : NextManeuverState()
        object Hidden : NextManeuverState()
    }

    private fun applyNextManeuverState(nextManeuverState: NextManeuverState) {
        when (nextManeuverState) {
            NextManeuverState.Hidden -> {
                fadeAnimator.visible = false
            }
            is NextManeuverState.Maneuver -> {
                // Resize layout
                val lp = binding.dgisNavigatorManeuverControlImage.layoutParams as ConstraintLayout.LayoutParams
                // When the road name is blank and the distance digits are blank, the image is
                // constrained to the parent end so it fills the panel alone. Otherwise the
                // constraint is unset and the text views take the space. A null distance makes the
                // comparison false, so that case also unsets the constraint.
                lp.endToEnd = if (nextManeuverState.roadName.isBlank() && nextManeuverState.distance?.value?.isBlank() == true) {
                    ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    ConstraintLayout.LayoutParams.UNSET
                }
                // Assigning the params back is what makes the view pick up the changed end
                // constraint.
                binding.dgisNavigatorManeuverControlImage.layoutParams = lp

                binding.dgisNavigatorManeuverControlImage.setResourceAndVisibility(nextManeuverState.icon?.resourceId)
                // A flipped icon is mirrored with a negative X scale. The scale is reset to 1
                // otherwise, because the same view is reused across updates.
                binding.dgisNavigatorManeuverControlImage.scaleX = if (nextManeuverState.icon?.flipped == true) -1f else 1f
                binding.dgisNavigatorManeuverControlStreet.setTextAndVisibility(nextManeuverState.roadName)
                binding.dgisNavigatorManeuverControlDistance.setTextAndVisibility(nextManeuverState.distance?.value)
                binding.dgisNavigatorManeuverControlMeasure.setTextAndVisibility(nextManeuverState.distance?.unit)
                fadeAnimator.visible = true
            }
        }
    }

    /**
     * Holds the secondary-hint decision: an exit name alone, a label with the following maneuver's
     * icon, or nothing.
     */
    private sealed class AdditionalManeuverState {
        class ShowExitName(val text: String) : AdditionalManeuverState()
        class ShowIconWithText(val text: String, val icon: ManeuverIcon?) : AdditionalManeuverState()
        object Hide : AdditionalManeuverState()
    }

    private fun applyAdditionalManeuverState(additionalManeuverState: AdditionalManeuverState) {
        when (additionalManeuverState) {
            AdditionalManeuverState.Hide -> setAdditionalManeuverVisibility(false)
            is AdditionalManeuverState.ShowExitName -> showAdditionalManeuverExitName(additionalManeuverState.text)
            is AdditionalManeuverState.ShowIconWithText -> showAdditionalManeuverIcon(additionalManeuverState.text, additionalManeuverState.icon)
        }
    }

    private fun setAdditionalManeuverVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the panel's space, so the surrounding layout does not
        // move when the hint appears or disappears.
        binding.dgisNavigatorManeuverControlAdditional.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun showAdditionalManeuverIcon(text: String, icon: ManeuverIcon?) {
        setAdditionalManeuverVisibility(true)
        binding.dgisNavigatorManeuverControlAdditionalName.setTextAndVisibility(text)
        binding.dgisNavigatorManeuverControlAdditionalImage.setResourceAndVisibility(icon?.resourceId)
        // The mirroring is reset here for the same reason as in the main panel: this view is
        // reused across updates.
        binding.dgisNavigatorManeuverControlAdditionalImage.scaleX = if (icon?.flipped == true) -1f else 1f
    }

    private fun showAdditionalManeuverExitName(text: String) {
        setAdditionalManeuverVisibility(true)
        binding.dgisNavigatorManeuverControlAdditionalName.setTextAndVisibility(text)
        // GONE takes the image out of the layout, so the exit name stands alone in the panel.
        binding.dgisNavigatorManeuverControlAdditionalImage.visibility = View.GONE
    }

    companion object {
        /**
         * Picks the instruction the main panel describes. The nearest instruction behind the
         * position wins while the position is within its point plus its range; otherwise the
         * nearest instruction ahead is used. For example, an instruction at 500 m with a 30 m
         * range stays shown up to 530 m. After that the next instruction ahead takes over, and if
         * there is none the panel hides.
         */
        private fun getNextManeuverState(
            instructions: InstructionRouteAttribute?,
            roadRules: RoadRuleRouteLongAttribute?,
            routePosition: RoutePoint?, navigationState: State,
            context: Context,
            isIndoor: Boolean,
        ): NextManeuverState {
            // A finished route hides the panel, and so do a missing route, a missing position or
            // an indoor position.
            if (navigationState == State.FINISHED) return NextManeuverState.Hidden
            if (instructions == null || routePosition == null || isIndoor) {
                return NextManeuverState.Hidden
            }

            val nearBackward = instructions.findNearBackward(routePosition)

            if (nearBackward != null && routePosition <= nearBackward.point + nearBackward.value.range) {
                return getNextManeuverStateForInstruction(nearBackward, roadRules, routePosition, context)
            }

            val nearForward = instructions.findNearForward(routePosition)

            return if (nearForward != null) {
                getNextManeuverStateForInstruction(nearForward, roadRules, routePosition, context)
            } else {
                NextManeuverState.Hidden
            }
        }

        /**
         * Builds the panel content for one chosen instruction. The icon uses the road rule at the
         * current position, and the distance runs from the position to the instruction point.
         */
        private fun getNextManeuverStateForInstruction(
            instructionEntry: InstructionRouteEntry,
            roadRules: RoadRuleRouteLongAttribute?,
            routePosition: RoutePoint,
            context: Context,
        ): NextManeuverState {
            val instruction = instructionEntry.value
            // Pedestrian indoor enter, exit and floor-change instructions hide the main panel
            // entirely.
            if (instruction.extraInstructionInfo.isIndoorInstruction()) {
                return NextManeuverState.Hidden
            }
            val roadRule = roadRules?.entry(routePosition)?.value
            val icon = instruction.toIcon(roadRule)
            // The distance is truncated to whole meters. For example, an instruction at 520 m with
            // the position at 510.7 m gives 9. A backward instruction still in range gives zero or
            // less, so no distance is shown.
            val meters = (instructionEntry.point - routePosition).meters.toInt()
            val distance = if (meters > 0) {
                meters.formatMeters(context)
            } else null

            // The panel hides only when the icon, the distance and the road name are all empty;
            // any one of them is enough to show it.
            return if (icon == null && distance == null && instruction.roadName.isEmpty()) {
                NextManeuverState.Hidden
            } else {
                NextManeuverState.Maneuver(icon, distance, instruction.roadName)
            }
        }

        /**
         * Chooses the secondary hint for the nearest instruction ahead. The checks run in order,
         * and the first match returns: the first instruction going straight or finishing,
         * roundabout exit names and numbers, named crossroad exits, named U-turn exits, and
         * finally a maneuver that closely follows.
         */
        private fun getAdditionalManeuverState(
            instructions: InstructionRouteAttribute?,
            roadRules: RoadRuleRouteLongAttribute?,
            context: Context,
            modelState: State,
            routePosition: RoutePoint?,
            isIndoor: Boolean,
        ): AdditionalManeuverState {
            if (modelState == State.FINISHED) return AdditionalManeuverState.Hide
            if (instructions == null || routePosition == null || isIndoor) {
                return AdditionalManeuverState.Hide
            }
            val nearForward = instructions.findNearForward(routePosition) ?: return AdditionalManeuverState.Hide
            val nearForwardValue = nearForward.value
            val maneuver = getInstructionManeuver(nearForwardValue.extraInstructionInfo)
            // The hint is skipped when the upcoming instruction is the route's first one and it
            // goes straight or finishes.
            if (nearForward == instructions.first &&
                    (InstructionManeuver.CROSSROAD_STRAIGHT == maneuver ||
                            InstructionManeuver.FINISH == maneuver)) {
                return AdditionalManeuverState.Hide
            }
            val roundabout = nearForwardValue.extraInstructionInfo.asCarRoundabout
            if (roundabout != null) {
                // A roundabout exit maneuver hides the hint, and an exit name is preferred over an
                // exit number. A roundabout with no name and an exitNumber of 0 or less matches no
                // branch and falls through to the checks below.
                when {
                    roundabout.type == CarInstructionRoundaboutType.EXIT -> {
                        return AdditionalManeuverState.Hide
                    }
                    roundabout.exitName.isNotEmpty() -> {
                        return AdditionalManeuverState.ShowExitName(roundabout.exitName)
                    }
                    roundabout.exitNumber > 0 -> {
                        // The exit number is inserted into the localized exit-number string, for
                        // example exit 2.
                        val exitText = context.resources.getString(R.string.dgis_navi_maneuver_exit_number, roundabout.exitNumber)
                        return AdditionalManeuverState.ShowExitName(exitText)
                    }
                }
            }

            val crossroad = nearForwardValue.extraInstructionInfo.asCarCrossroad
            // A crossroad or U-turn with a named exit shows that name through the named-exit
            // string, before any following-maneuver check runs.
            if (crossroad != null && crossroad.exitName.isNotEmpty()) {
                val exitText = context.resources.getString(R.string.dgis_navi_maneuver_exit_named, crossroad.exitName)
                return AdditionalManeuverState.ShowExitName(exitText)
            }

            val uturn = nearForwardValue.extraInstructionInfo.asCarUturn
            if (uturn != null && uturn.exitName.isNotEmpty()) {
                val exitText = context.resources.getString(R.string.dgis_navi_maneuver_exit_named, uturn.exitName)
                return AdditionalManeuverState.ShowExitName(exitText)
            }

            // Показываем вспомогательный значок, только если до ближайшего манёвра не больше 1000 метров,
            // а следующий за ним манёвр находится не дальше 50 метров от него
            val meters = (nearForward.point - routePosition).meters.toInt()
            // For example, a maneuver 1200 m ahead hides the hint, while one exactly 1000 m ahead
            // passes this check.
            if (1000 < meters) {
                return AdditionalManeuverState.Hide
            }

            // The forward search starts from nearForward.point shifted by RouteDistance(1000), so
            // it returns a later instruction instead of nearForward again. If there is no later
            // instruction, the hint hides.
            val secondaryManeuverInstruction = instructions.findNearForward(RoutePoint(nearForward.point.distance + RouteDistance(1000))) ?: return AdditionalManeuverState.Hide
            val secondaryManeuver = getInstructionManeuver(secondaryManeuverInstruction.value.extraInstructionInfo)
            // A NONE maneuver has no icon to show, so the hint hides.
            if (InstructionManeuver.NONE == secondaryManeuver) {
                return AdditionalManeuverState.Hide
            }
            // The hint appears only when the second maneuver is within 50 m of the first. For
            // example, 30 m shows it and 51 m hides it; 50.9 m truncates to 50 and still shows it.
            if ((secondaryManeuverInstruction.point - nearForward.point).meters.toInt() > 50) return AdditionalManeuverState.Hide

            // The road rule is read at the second maneuver's point, not the current position,
            // because the icon depicts that maneuver.
            val roadRule = roadRules?.entry(secondaryManeuverInstruction.point)?.value
            // The message is formatted with an empty argument and trimmed, so only the message's
            // own text labels the icon.
            val nextMessage = context.resources.getString(R.string.dgis_navi_maneuver_next, "").trim()
            val icon = secondaryManeuverInstruction.value.toIcon(roadRule)
            return AdditionalManeuverState.ShowIconWithText(nextMessage, icon)
        }
    }
}

/**
 * Maps an instruction's maneuver to a drawable. Under left-hand traffic, U-turn and roundabout
 * icons are marked flipped, and directional roundabout turns also switch to the opposite-side
 * drawable. For example, ROUNDABOUT_LEFT_90 under left-hand traffic uses the right_90 drawable
 * mirrored. The when is exhaustive over the enum, so a new member needs a branch here.
 */
internal fun RouteInstruction.toIcon(roadRule: RoadRule?): ManeuverIcon? {
    val isLeftHandRule = roadRule == RoadRule.LEFT_HAND_TRAFFIC
    return when (getInstructionManeuver(extraInstructionInfo)) {
        InstructionManeuver.START ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_start_light)

        InstructionManeuver.FINISH ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_finish)

        // Going straight through a crossroad reuses the start drawable.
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

        InstructionManeuver.CROSSROAD_UTURN ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_crossroad_uturn, isLeftHandRule)

        InstructionManeuver.UTURN ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_uturn_light, isLeftHandRule)

        InstructionManeuver.ROUNDABOUT_FORWARD ->
            ManeuverIcon(R.drawable.dgis_ic_maneuver_roundabout_forward, isLeftHandRule)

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

        // With no icon, the main panel still shows if there is a distance or a road name.
        InstructionManeuver.NONE, InstructionManeuver.ROAD_CROSSING -> null
    }
}

/**
 * True for any pedestrian indoor enter, exit or floor change. Such instructions hide the main
 * maneuver panel.
 */
internal fun ExtraInstructionInfo.isIndoorInstruction(): Boolean =
    isPedestrianIndoorEnter ||
        isPedestrianIndoorExit ||
        isPedestrianIndoorFloorChange
