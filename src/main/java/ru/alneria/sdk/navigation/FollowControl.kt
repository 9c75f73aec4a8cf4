/*
 * Switches the camera into position-following mode from a button. attachToMap installs a click
 * handler that chooses following with rotation, following without rotation plus a rotate-to-north
 * event, or plain following, depending on isHideable, the last chosen behaviour and the camera
 * state. The camera itself, a subscription that sends the north-rotation event, and a visibility
 * subscription all go into closeables, which detachFromMap closes. updateHideableBehavior replaces
 * the visibility subscription whenever isHideable changes; when hiding is enabled, the button
 * fades out while the camera follows with FOLLOW_BEHAVIOUR.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.map.CameraBehaviour
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.FollowBearing
import ru.alneria.sdk.map.FollowPosition
import ru.alneria.sdk.map.FollowStyleZoom
import ru.alneria.sdk.map.FollowTilt
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.map.RotateMapToNorthEvent
import ru.alneria.sdk.ui.FadeAnimator

/** Кнопка, позволяющая включить режим следования камеры. */
internal class FollowControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {
    /**
     * Starts at FOLLOW_BEHAVIOUR and changes only in the click handler.
     */
    private val _followBehaviourChannel = MutableStatefulChannel(FOLLOW_BEHAVIOUR)

    /** Канал поведения камеры, автоматически выставляемого при нажатии на кнопку. */
    internal val followBehaviourChannel: StatefulChannel<CameraBehaviour> = _followBehaviourChannel

    init {
        inflate(context, R.layout.dgis_navigator_follow_control, this)
    }

    /**
     * Runs after init, so child 0 is the inflated button; outside the layout editor it starts
     * invisible until the fade animator shows it.
     */
    private val control: ImageButton = (getChildAt(0) as ImageButton).apply {
        if (!isInEditMode) {
            visibility = INVISIBLE
        }
    }

    private var attachedMap: Map? = null
    /**
     * The current visibility subscription; it is also held in closeables, so detach closes it.
     */
    private var cameraCloseable: AutoCloseable? = null
    private val closeables = mutableListOf<AutoCloseable>()
    private val followFadeAnimator = FadeAnimator(control)
    private val fadeAnimator = FadeAnimator(control)

    /** Включает режим скрытия кнопки. Если `true`, кнопка скрывается, пока камера следует в режиме [FOLLOW_BEHAVIOUR]. */
    internal var isHideable: Boolean = true
        set(value) {
            if (field == value) {
                return
            }
            // Passes the new value explicitly because field still holds the old one at this point.
            updateHideableBehavior(value)
            field = value
        }

    override fun attachToMap(map: Map) {
        attachedMap = map
        val camera = map.camera

        control.setOnClickListener {
            // Example with isHideable false: a first press outside follow-position mode sets
            // FOLLOW_BEHAVIOUR, a press in that mode switches to FOLLOW_BEHAVIOUR_WITHOUT_BEARING
            // and rotates north, and the next press returns to FOLLOW_BEHAVIOUR. With isHideable
            // true, every press ends with FOLLOW_BEHAVIOUR.
            when {
                // Камера не следует за позицией либо уже включён режим без вращения: включается следование с вращением
                !isHideable && _followBehaviourChannel.value == FOLLOW_BEHAVIOUR_WITHOUT_BEARING ||
                        !isFollowPositionMode(camera.state, camera.behaviour.newBehaviour) -> {
                    _followBehaviourChannel.value = FOLLOW_BEHAVIOUR
                    camera.setBehaviour(_followBehaviourChannel.value)
                }
                // Камера уже следует за позицией: режим без вращения, карта поворачивается на север
                !isHideable -> {
                    _followBehaviourChannel.value = FOLLOW_BEHAVIOUR_WITHOUT_BEARING
                    camera.setBehaviour(_followBehaviourChannel.value)
                    map.processEvent(RotateMapToNorthEvent())
                }
                else -> {
                    camera.setBehaviour(FOLLOW_BEHAVIOUR)
                }
            }
        }
        closeables.apply {
            // The camera is closed on detach together with the subscriptions.
            add(camera)
            add(
                    camera.behaviourChannel.connect { change ->
                        if (change.newBehaviour == FOLLOW_BEHAVIOUR_WITHOUT_BEARING) {
                            map.processEvent(RotateMapToNorthEvent())
                        }
                    })
        }
        // Subscribes now that attachedMap is set; before attach, updateHideableBehavior finds no
        // map and subscribes to nothing.
        updateHideableBehavior(isHideable)
    }

    override fun detachFromMap(map: Map) {
        attachedMap = null
        control.setOnClickListener(null)
        closeables.forEach { it.close() }
        closeables.clear()
    }

    private fun updateHideableBehavior(value: Boolean) {
        // Drops the previous subscription, so only one at a time updates the button.
        cameraCloseable?.close()
        cameraCloseable?.let { closeables.remove(it) }
        cameraCloseable = attachedMap?.camera?.behaviourChannel?.connect {
            val isFollow = it.newBehaviour == FOLLOW_BEHAVIOUR
            // Example: with hiding enabled and FOLLOW_BEHAVIOUR, the button hides; with the
            // no-bearing mode or with hiding disabled, it stays visible.
            followFadeAnimator.visible = !value || !isFollow
            control.isActivated = isFollow
        }?.apply {
            closeables.add(this)
        }
    }

    private fun isFollowPositionMode(state: CameraState, behaviour: CameraBehaviour): Boolean {
        return state == CameraState.FREE && behaviour.position != null
    }

    companion object {

        /** Режим следования за позицией с вращением карты */
        internal val FOLLOW_BEHAVIOUR: CameraBehaviour = CameraBehaviour(
            FollowPosition(
                bearing = FollowBearing.ON,
                styleZoom = FollowStyleZoom.ON
            ),
            tilt = FollowTilt.ON
        )

        /** Режим следования за позицией без вращения карты */
        internal val FOLLOW_BEHAVIOUR_WITHOUT_BEARING: CameraBehaviour = CameraBehaviour(
            FollowPosition(
                bearing = FollowBearing.OFF,
                styleZoom = FollowStyleZoom.ON
            ),
            tilt = FollowTilt.ON
        )
    }
}
