/*
 * Fades a view between shown and hidden, driving it toward the target that callers set through
 * `visible`. Every change of that target runs updateAnimation. It compares the current state with
 * the target, cancels any animator still in its start delay, and starts an alpha animation with a
 * start delay. Each end action records the final state and runs updateAnimation again, so a target
 * changed mid-animation is applied afterwards. stateChangeTimePoint marks the last state change.
 * It is used to detect animations already past their delay and to stretch the hide delay.
 */
package ru.alneria.sdk.ui

import android.view.View
import android.view.ViewPropertyAnimator

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import ru.alneria.sdk.Duration
import ru.alneria.sdk.TimePoint
import ru.alneria.sdk.max
import ru.alneria.sdk.milliseconds

/**
 * Offers safe toggling between VISIBLE/INVISIBLE states of some view with fade animations.
 *
 * @property animationDuration duration of show and hide animation
 * @property showDelay delay before the show animation starts
 * @property hideDelay minimum delay before the hide animation starts
 * @property minVisibleDuration minimum time the view stays shown before the hide animation starts
 * */
class FadeAnimator(
    private val view: View,
    private val animationDuration: Duration = 300.milliseconds,
    private val showDelay: Duration = Duration.ZERO,
    private val hideDelay: Duration = 100.milliseconds,
    private val minVisibleDuration: Duration = Duration.ZERO,
) {

    private var animator: ViewPropertyAnimator? = null
    /**
     * The starting state follows the view's visibility when the animator is built.
     */
    private var state: State = if (view.isVisible) State.VISIBLE else State.INVISIBLE
    private var stateChangeTimePoint = TimePoint.now()

    /**
     * Target visibility state of the view
     * */
    var visible: Boolean = state == State.VISIBLE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateAnimation()
        }

    private fun setState(value: State) {
        if (state == value) {
            return
        }

        // The timestamp is reset only on a real change, so repeated calls with the same state keep
        // the original start time.
        stateChangeTimePoint = TimePoint.now()
        state = value
    }

    private val currentStateDuration: Duration
        get() = max(Duration.ZERO, TimePoint.now() - stateChangeTimePoint)

    private fun updateAnimation() {
        // An animation already past its start delay is left to finish; its end action calls
        // updateAnimation again and applies the latest target then.
        if (state == State.SHOW_ANIMATION && currentStateDuration > showDelay) {
            return
        }
        if (state == State.HIDE_ANIMATION && currentStateDuration > hideDelay) {
            return
        }

        animator?.cancel()
        animator = null

        val stateVisible = state == State.VISIBLE || state == State.SHOW_ANIMATION
        if (stateVisible == visible) {
            return
        }

        if (visible) {
            // This hide was still in its start delay, so the view is fully opaque and can simply
            // be marked VISIBLE again.
            if (state == State.HIDE_ANIMATION) {
                setState(State.VISIBLE)
                return
            }

            // Alpha is zeroed before the view becomes visible, so it does not flash at full
            // opacity.
            view.alpha = 0f
            view.isVisible = true

            setState(State.SHOW_ANIMATION)

            animator = view.animate().apply {
                setDuration(animationDuration.inMilliseconds)
                alpha(1f)
                setStartDelay(showDelay.inMilliseconds)
                withEndAction {
                    animator = null
                    setState(State.VISIBLE)
                    updateAnimation()
                }
                start()
            }
        } else {
            // The show was cancelled while still delayed, so alpha is still 0; the state goes
            // straight to INVISIBLE without a hide animation.
            if (state == State.SHOW_ANIMATION) {
                setState(State.INVISIBLE)
                return
            }

            // The state here is VISIBLE, so currentStateDuration is the time already shown. For
            // example, with minVisibleDuration 500 ms, 200 ms shown and hideDelay 100 ms, the
            // delay is max(300, 100) = 300 ms.
            val delay = max(minVisibleDuration - currentStateDuration, hideDelay)

            setState(State.HIDE_ANIMATION)

            animator = view.animate().apply {
                setDuration(animationDuration.inMilliseconds)
                alpha(0f)
                setStartDelay(delay.inMilliseconds)
                withEndAction {
                    animator = null
                    setState(State.INVISIBLE)
                    // The view becomes invisible but keeps its layout space.
                    view.isInvisible = true
                    updateAnimation()
                }
                start()
            }
        }
    }

    private enum class State { VISIBLE, INVISIBLE, SHOW_ANIMATION, HIDE_ANIMATION }
}
