/*
 * Map overlay of zoom, add-event, traffic-and-parking, follow and compass controls. It fades out
 * 20 s after the last touch or after the camera leaves the busy state, and fades back in on touch
 * or camera movement; each fade is mirrored in visibilityChannel. attachToMap drives the timer
 * from camera state and keeps the camera and its subscription in closeables, which detachFromMap
 * closes. After each layout, the hideable controls are shown in list order only while they fit.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.ui.FadeAnimator

internal class MapControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MapControl(context, attrs, defStyle) {

    /**
     * Set only while attached; while null, the add-event button depends on the flag and on the
     * height fit alone.
     */
    private var map: Map? = null
    private val closeables = mutableListOf<AutoCloseable>()
    /**
     * Main-looper handler whose only posted work is the delayed hide, so clearing its queue
     * cancels that hide.
     */
    private val hideHandler = Handler(Looper.getMainLooper())

    private val _visibilityChannel = MutableStatefulChannel(true)
    val visibilityChannel: StatefulChannel<Boolean> = _visibilityChannel

    // The layout must be inflated before the controls below are looked up.
    init {
        FrameLayout.inflate(context, R.layout.dgis_navigator_map_controls, this)
    }

    private val addEventButton = findViewById<View>(R.id.dgisNavigatorAddEventButton)
    private val fadeAnimator = FadeAnimator(getChildAt(0))

    /**
     * Order is priority: earlier entries claim height first in updateControlsVisibility.
     */
    private val hideableControls = listOf(
        findViewById<View>(R.id.dgisNavigatorZoomControl),
        addEventButton,
        findViewById(R.id.dgisNavigatorTrafficAndParkingControl),
    )

    private val unhideableControls = listOf(
        findViewById<View>(R.id.dgisNavigatorFollowControl),
        findViewById<View>(R.id.dgisNavigatorCompassControl),
    )

    var isAddRoadEventButtonVisible = false
        set(value) {
            if (field == value) return
            field = value
            updateControlsVisibility()
        }

    /**
     * Runs after the lists above exist. Before the first layout every height is 0, so each control
     * passes the 0 <= 0 check and shows, except an add-event button whose flag is off.
     */
    init {
        updateControlsVisibility()
        scheduleHide()
    }

    /**
     * Returning false leaves the gesture unconsumed, so only ACTION_DOWN reaches this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            setVisible(true)
            scheduleHide()
        }
        return false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Deferred past the current layout pass, since changing visibility requests a new layout.
        post { updateControlsVisibility() }
    }

    private fun updateControlsVisibility() {
        // Example: height 600, and follow and compass at 100 each, leave 400; zoom at 200 fits
        // (200 left), add-event at 150 fits (50 left), and traffic at 100 is GONE.
        var heightToFit = height
        unhideableControls.forEach { heightToFit -= it.height }

        hideableControls.forEach { view ->
            if (view === addEventButton) {
                if (!isAddRoadEventButtonVisible) {
                    view.visibility = View.GONE
                    return@forEach
                }
                val map = map
                if (map != null && !map.getRoadEventSourceExists()) {
                    view.visibility = View.GONE
                    return@forEach
                }
            }

            if (view.height <= heightToFit) {
                view.visibility = View.VISIBLE
                heightToFit -= view.height
            } else {
                view.visibility = View.GONE
                // -1 hides every later control, even a 0-height one, so controls after the first
                // misfit never show.
                heightToFit = -1
            }
        }
    }

    override fun attachToMap(map: Map) {
        this.map = map
        val camera = map.camera
        closeables += camera
        // BUSY shows the controls and cancels the pending hide; any other state restarts the 20 s
        // countdown.
        closeables += camera.stateChannel.connect {
            if (it == CameraState.BUSY) {
                setVisible(true)
                hideHandler.removeCallbacksAndMessages(null)
            } else {
                scheduleHide()
            }
        }
    }

    override fun detachFromMap(map: Map) {
        this.map = null
        hideHandler.removeCallbacksAndMessages(null)
        closeables.forEach { it.close() }
        closeables.clear()
    }

    private fun scheduleHide() {
        hideHandler.removeCallbacksAndMessages(null)
        hideHandler.postDelayed({
            setVisible(false)
        }, 20000L)
    }

    private fun setVisible(visible: Boolean) {
        fadeAnimator.visible = visible
        _visibilityChannel.value = visible
    }
}
