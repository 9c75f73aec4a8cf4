/*
 * Adapts a RoadEventAction into the button model. Icon and name are fixed from the action type at
 * construction, while count and highlight are recomputed from the action's infoChannel. Clicks
 * toggle the action inside the given coroutine scope and publish the action with its result on
 * actionCompletedChannel.
 */
package ru.alneria.sdk.road_events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.await
import ru.alneria.sdk.map
import ru.alneria.sdk.road_events.RoadEventActionState.SET
import ru.alneria.sdk.road_events.RoadEventActionType.CONFIRMATION
import ru.alneria.sdk.road_events.RoadEventActionType.DISLIKE
import ru.alneria.sdk.road_events.RoadEventActionType.DISPROOF
import ru.alneria.sdk.road_events.RoadEventActionType.LIKE

class RoadEventActionButtonModelImpl internal constructor(
    private val action: RoadEventAction,
    private val coroutineScope: CoroutineScope,
    private val actionCompletedChannel: MutableChannel<Pair<RoadEventAction, ActionResult>>,
) : RoadEventActionButtonModel {

    private val type = action.type

    override val icon: RoadEventActionButtonModel.Icon? = when (type) {
        LIKE -> RoadEventActionButtonModel.Icon.Like
        DISLIKE -> RoadEventActionButtonModel.Icon.Dislike
        CONFIRMATION -> null
        DISPROOF -> null
    }

    // The text label is shown only for actions without an icon
    override val name: String? = if (icon == null) action.name else null
    /**
     * A count of 0 maps to null, the same as a missing count; a count of 3 stays 3.
     */
    override val countChannel: StatefulChannel<Int?> = action.infoChannel.map { if (it.count == 0) null else it.count }

    /**
     * Highlighted only while the state is SET; LIKE and CONFIRMATION then give Positive, DISLIKE
     * and DISPROOF Negative.
     */
    override val highlightChannel: StatefulChannel<RoadEventActionButtonModel.Highlight?> =
        action.infoChannel.map { if (it.state != SET) null else type.toHighlight() }


    override fun onClicked() {
        coroutineScope.launch {
            // Reads the state from action.info at click time: a SET action is reset, and any other
            // state is set.
            val future = if (action.info.state == SET) action.reset() else action.set()

            val result = future.await()
            // Sent only after the future completes, paired with the action so listeners know which
            // one finished.
            actionCompletedChannel.send(action to result)

        }
    }

    private fun RoadEventActionType.toHighlight(): RoadEventActionButtonModel.Highlight = when (this) {
        LIKE -> RoadEventActionButtonModel.Highlight.Positive
        DISLIKE -> RoadEventActionButtonModel.Highlight.Negative
        CONFIRMATION -> RoadEventActionButtonModel.Highlight.Positive
        DISPROOF -> RoadEventActionButtonModel.Highlight.Negative
    }


}
