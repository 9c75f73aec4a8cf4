/*
 * Shows the traffic layer state of a map as a button with four views: an icon, a coloured circle,
 * a score label and a loading spinner. On attach, a TrafficControlModel is built for the map, and
 * every state it emits goes through applyState, which decides which views are visible. Clicks go
 * to processClick, which asks the model to act unless the control is hidden or has no model.
 * Detaching closes the model and its subscription and drops the model, so clicks do nothing until
 * the control is attached again.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.traffic.TrafficControlModel
import ru.alneria.sdk.traffic.TrafficControlState
import ru.alneria.sdk.traffic.TrafficControlStatus

/**
 * Кнопка управления картой пробок
 */
public class TrafficControl @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {
    /**
     * Non-null only between attachToMap and detachFromMap.
     */
    private var model: TrafficControlModel? = null
    /**
     * Holds the model and its state subscription, so both are closed together on detach.
     */
    private val closeables: MutableList<AutoCloseable> = mutableListOf()
    private val control: View
    private val icon: ImageView
    private val circle: ImageView
    private val textView: TextView
    private val loadingIndicator: ProgressBar

    init {
        inflate(context, R.layout.dgis_navigator_traffic_control, this)
        control = getChildAt(0).apply {
            setOnClickListener {
                processClick()
            }
        }
        icon = findViewById(R.id.dgisNavigatorTrafficControlIcon)
        circle = findViewById(R.id.dgisNavigatorTrafficControlCircle)
        textView = findViewById(R.id.dgisNavigatorTrafficControlText)
        loadingIndicator = findViewById(R.id.dgisNavigatorTrafficControlLoadingIndicator)

        // Starts hidden so an unattached control shows a disabled icon. This is skipped in the
        // layout editor.
        if (!isInEditMode) {
            applyState(TrafficControlState(TrafficControlStatus.HIDDEN, null))
        }
    }

    override fun attachToMap(map: Map) {
        // Each attach creates a new model, so an earlier one should be closed by detachFromMap
        // first.
        TrafficControlModel(map).also { model ->
            closeables += model
            closeables += model.stateChannel.connect { applyState(it) }
            this.model = model
        }
    }

    override fun detachFromMap(map: Map) {
        closeables.forEach {
            it.close()
        }
        closeables.clear()
        model = null
    }

    /**
     * Each view decides on its own from status and score. For example, ENABLED with score 5 shows
     * the activated circle and the text "5", while ENABLED with no score shows only the activated
     * icon.
     */
    private fun applyState(state: TrafficControlState) {
        icon.let {
            // The plain icon appears only when there is no score and the status is not LOADING.
            // HIDDEN keeps it visible but disabled.
            if (state.score == null && state.status != TrafficControlStatus.LOADING) {
                it.visibility = View.VISIBLE
                it.isActivated = state.status == TrafficControlStatus.ENABLED
                it.isEnabled = state.status != TrafficControlStatus.HIDDEN
            } else {
                it.visibility = View.GONE
            }
        }

        circle.let {
            if (state.score != null &&
                    (state.status == TrafficControlStatus.ENABLED ||
                            state.status == TrafficControlStatus.DISABLED)
            ) {
                it.visibility = View.VISIBLE
                it.isActivated = state.status == TrafficControlStatus.ENABLED
                // The score is checked as non-null in the condition above, so the assertion holds.
                it.imageTintList = it.context.toTrafficColor(state.score!!)
            } else {
                it.visibility = View.GONE
            }
        }

        textView.let {
            if (state.score == null) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = state.score.toString()
                it.isActivated = state.status == TrafficControlStatus.ENABLED
            }
        }

        loadingIndicator.let {
            if (state.status != TrafficControlStatus.LOADING) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // With no score, the spinner uses the low-traffic colour, since 0 maps to the
                // lowest band.
                it.indeterminateTintList = it.context.toTrafficColor(state.score ?: 0)
            }
        }
    }

    /**
     * Метод для вызова обработчика клика на кнопку пробок
     */
    public fun processClick() {
        // With no model attached or with status HIDDEN, the click is ignored.
        model?.apply {
            if (state.status != TrafficControlStatus.HIDDEN) {
                onClicked()
            }
        }
    }
}
