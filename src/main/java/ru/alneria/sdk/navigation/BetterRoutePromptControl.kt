/*
 * Shows an offer to switch to a better route, states how much time the new route saves or adds,
 * and runs a 30-second countdown that answers TIMEOUT on its own when it ends. attachToModel
 * creates a main-thread scope and subscribes to the model's better-route channel. Each emission
 * goes to applyVisibleState, which cancels any running countdown and then either hides the prompt
 * or updates the text, restarts the countdown and publishes visibility. The buttons send ACCEPT or
 * REJECT. The countdown loop advances once per animation frame.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.alneria.sdk.Duration
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.R
import ru.alneria.sdk.seconds

/**
 * Вью для отображения плашки с предложением перейти на новый маршрут.
 *
 * @param context  Context to use in the view.
 * @param attrs    AttributeSet for styling the view.
 * @param defStyle Default style to apply to the view. If `0`, no style will be applied (beyond what is included in the theme).
 *                 This may either be an attribute resource, whose value will be retrieved from the current theme,
 *                 or an explicit style resource.
 */
public class BetterRoutePromptControl @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NavigationControl(context, attrs, defStyle) {
    /**
     * Set in init right after inflation, so it is available before attachToModel.
     */
    private val progressBar: ProgressBar

    /**
     * Holds at most one countdown, which is replaced on every channel emission.
     */
    private var progressJob: Job? = null

    /**
     * Stays null until attachToModel runs, and while it is null no countdown is launched.
     */
    private var coroutineScope: CoroutineScope? = null

    private val _visibilityChannel: MutableStatefulChannel<Boolean> = MutableStatefulChannel(false)

    /**
     * Канал состояния видимости плашки
     */
    public val visibilityChannel: StatefulChannel<Boolean> = _visibilityChannel

    init {
        inflate(context, R.layout.dgis_navigator_better_route_prompt_control, this)
        progressBar = findViewById(R.id.dgisNavigatorBetterRoutePromptProgressBar)
    }

    override fun attachToModel(model: Model) {
        coroutineScope = MainScope()
        // Cancelling the scope on close also stops any running countdown job.
        closeables.add { coroutineScope?.cancel(); coroutineScope = null }

        closeables.add(model.betterRouteChannel.connect { betterRouteInfo ->
            applyVisibleState(betterRouteInfo, model.duration)
        })

        findViewById<ImageButton>(R.id.dgisNavigatorBetterRoutePromptApplyButton).setOnClickListener {
            model.betterRouteResponse(BetterRouteResponse.ACCEPT)
        }

        findViewById<ImageButton>(R.id.dgisNavigatorBetterRoutePromptDenyButton).setOnClickListener {
            model.betterRouteResponse(BetterRouteResponse.REJECT)
        }
    }

    private fun applyVisibleState(betterRouteInfo: BetterRouteInfo?, currentDuration: Duration?) {
        // Cancelling first stops an old countdown from sending TIMEOUT for an offer that has
        // already been replaced.
        progressJob?.cancel()
        progressJob = null

        if (betterRouteInfo == null) {
            _visibilityChannel.value = false
            progressBar.progress = 0
            return
        }

        findViewById<TextView>(R.id.dgisNavigatorBetterRoutePromptApplyText).apply {
            text = if (currentDuration == null) {
                context.getString(R.string.dgis_navi_better_route_found_without_time)
            } else {
                // Subtracts the new route's duration from its start point from the current
                // duration. For example, 25 minutes current and 18 minutes new gives 7 and the
                // "better" text, while 30 minutes new gives -5 and the "longer" text.
                val routeCurrentTime =
                    currentDuration - betterRouteInfo.trafficRoute.traffic.durations.calculateDuration(
                        betterRouteInfo.startPoint
                    )
                val offsetMinutes = routeCurrentTime.inMinutes
                when {
                    offsetMinutes > 0 -> context.getString(R.string.dgis_navi_better_route_found_with_time, offsetMinutes)
                    // Negates the value so the string receives a positive number of minutes.
                    offsetMinutes < 0 -> context.getString(
                        R.string.dgis_navi_longer_route_found_with_time, -offsetMinutes
                    )

                    else -> context.getString(R.string.dgis_navi_route_found_same_time)
                }
            }
        }

        val scope = coroutineScope
        progressJob = scope?.launch {
            val totalTime = 30.seconds
            val startTime = TimePoint.now()

            while (true) {
                val elapsedTime = TimePoint.now() - startTime
                // Fraction of the 30 seconds elapsed. For example, 12 s gives 0.4, which fills 40
                // of a max of 100.
                val progress = elapsedTime.inMilliseconds.toDouble() / totalTime.inMilliseconds
                if (progress >= 1.0) {
                    // If model is null, the loop ends without sending a response.
                    model?.betterRouteResponse(BetterRouteResponse.TIMEOUT)
                    break
                }
                progressBar.progress = (progress * progressBar.max).toInt()
                awaitAnimationFrame()
            }
        }

        _visibilityChannel.value = true
    }
}

/**
 * Приостанавливается до следующего кадра анимации вью.
 */
private suspend fun View.awaitAnimationFrame() {
    // Resumes on the next frame, and on cancellation removes the pending runnable so a cancelled
    // continuation is never resumed.
    suspendCancellableCoroutine<Unit> { continuation ->
        val runnable = Runnable {
            continuation.resume(Unit)
        }
        postOnAnimation(runnable)
        continuation.invokeOnCancellation {
            removeCallbacks(runnable)
        }
    }
}
