/*
 * A map button that shows traffic state. attachToMap creates a TrafficControlModel for the map and
 * subscribes to its state channel, and update draws each state it receives. A click is passed to
 * the model. detachFromMap closes both the model and the subscription, so clicks do nothing until
 * the next attach. The view starts invisible and stays so until a state other than HIDDEN arrives.
 */
package ru.alneria.sdk.traffic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import ru.alneria.sdk.R
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl

/**
 * Кнопка для управления картой пробок для [Map].
 */
public class TrafficControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {

    /**
     * Holds the model and its channel subscription from attachToMap, so that detachFromMap can
     * close each of them and then empty the list.
     */
    private val closeables: MutableList<AutoCloseable> = arrayListOf()

    /**
     * Null while detached, so the click handler set up in init does nothing then.
     */
    private var model: TrafficControlModel? = null

    init {
        inflate(context, R.layout.dgis_traffic_control, this)
        findViewById<ImageButton>(R.id.dgisTrafficControlButton).setOnClickListener {
            model?.onClicked()
        }
        // Stays hidden until update receives a state other than HIDDEN.
        findViewById<View>(R.id.dgisTrafficControl).visibility = INVISIBLE
    }

    private fun update(state: TrafficControlState) {
        val control = findViewById<View>(R.id.dgisTrafficControl)
        // HIDDEN hides the whole control and stops the spinner, and the return skips all other
        // styling.
        if (state.status == TrafficControlStatus.HIDDEN) {
            control.visibility = INVISIBLE
            control.findViewById<View>(R.id.dgisTrafficControlLoadingIndicator).clearAnimation()
            return
        }

        control.visibility = VISIBLE

        val enabled = state.status == TrafficControlStatus.ENABLED

        // The button background takes the score colour only when the status is DISABLED and a
        // score exists. The icon turns blue only when the status is ENABLED and there is no score.
        findViewById<ImageButton>(R.id.dgisTrafficControlButton).also { b ->
            ContextCompat.getColorStateList(
                b.context,
                if (state.status == TrafficControlStatus.DISABLED && state.score != null)
                    state.score.toTrafficColor()
                else R.color.dgis_map_control_background_normal
            ).also { b.backgroundTintList = it }

            ContextCompat.getColorStateList(
                b.context,
                if (enabled && state.score == null) R.color.dgis_blue
                else R.color.dgis_map_control_foreground_normal
            ).also { ImageViewCompat.setImageTintList(b, it) }
        }

        // The circle and the text are shown only when a score exists. In ENABLED the circle takes
        // the score colour and the text is white; in other statuses both use neutral control
        // colours.
        findViewById<View>(R.id.dgisTrafficControlCircle).also { v ->
            if (state.score == null) {
                v.visibility = GONE
            } else {
                v.visibility = VISIBLE
                ContextCompat.getColorStateList(
                    v.context,
                    if (enabled) state.score.toTrafficColor()
                    else R.color.dgis_map_control_background_normal
                ).also { v.backgroundTintList = it }
            }
        }

        findViewById<TextView>(R.id.dgisTrafficControlText).also { t ->
            if (state.score == null) {
                t.visibility = GONE
            } else {
                t.visibility = VISIBLE
                t.text = "${state.score}"
                t.setTextColor(
                    ContextCompat.getColor(
                        t.context,
                        if (enabled) android.R.color.white
                        else R.color.dgis_map_control_foreground_normal
                    )
                )
            }
        }

        findViewById<View>(R.id.dgisTrafficControlLoadingIndicator).also { l ->
            if (state.status == TrafficControlStatus.LOADING) {
                l.visibility = VISIBLE
                // Spins the indicator around its centre, one turn every 2500 ms, with no end. Each
                // LOADING update starts a fresh animation, and any other status clears it.
                val r = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).also {
                    it.duration = 2500
                    it.repeatCount = Animation.INFINITE
                    it.interpolator = LinearInterpolator()
                }
                l.startAnimation(r)
            } else {
                l.visibility = GONE
                l.clearAnimation()
            }
        }
    }

    override fun attachToMap(map: Map) {
        val m = TrafficControlModel(map)
        closeables.add(m)
        // The subscription is kept so that detachFromMap can stop further update calls.
        closeables.add(m.stateChannel.connect { update(it) })
        model = m
    }

    override fun detachFromMap(map: Map) {
        closeables.forEach { it.close() }
        closeables.clear()
        model = null
    }
}

/**
 * Maps a score to a colour resource: up to 3 gives green, 4 to 6 gives yellow, and above 6 gives
 * red. For example, 5 gives yellow, and 0 or a negative score gives green.
 */
private fun Int.toTrafficColor(): Int = when {
    this <= 3 -> R.color.dgis_traffic_green
    this <= 6 -> R.color.dgis_traffic_yellow
    else -> R.color.dgis_traffic_red
}
