/*
 * A button model that removes a road event. It has no icon, a localized label, no count and a
 * negative highlight. A click launches a coroutine in the given scope that suspends until the
 * Remover's future completes, then sends the ActionResult on removeCompletedChannel.
 */
package ru.alneria.sdk.road_events

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.alneria.sdk.MutableChannel
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.await

class RemoveRoadEventActionButtonModel(
        context: Context,
        private val remover: Remover,
        private val coroutineScope: CoroutineScope,
        private val removeCompletedChannel: MutableChannel<ActionResult>
) : RoadEventActionButtonModel {
    override val icon: RoadEventActionButtonModel.Icon? = null
    override val name: String = context.getString(R.string.dgis_remove_road_event)
    /**
     * Both channels start with fixed values and are never updated in this class.
     */
    override val countChannel: StatefulChannel<Int?> = MutableStatefulChannel(null)
    override val highlightChannel: StatefulChannel<RoadEventActionButtonModel.Highlight> = MutableStatefulChannel(RoadEventActionButtonModel.Highlight.Negative)

    override fun onClicked() {
        coroutineScope.launch {
            removeCompletedChannel.send(remover.remove().await())
        }
    }
}
