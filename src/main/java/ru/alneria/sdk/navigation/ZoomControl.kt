/*
 * Puts zoom-in and zoom-out buttons on a map through a ZoomControlModel. attachToMap creates the
 * model, subscribes each button to its enabled state and forwards its presses to the model,
 * keeping the model and the subscriptions in closeables. detachFromMap drops the touch listeners
 * and closes that list, so the two calls should alternate.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import ru.alneria.sdk.R
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.map.ZoomControlButton
import ru.alneria.sdk.map.ZoomControlModel

class ZoomControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MapControl(context, attrs, defStyle) {

    private val zoomInButton: View
    private val zoomOutButton: View
    private val closeables = mutableListOf<AutoCloseable>()

    init {
        FrameLayout.inflate(context, R.layout.dgis_navigator_zoom_control, this)
        getChildAt(0).clipToOutline = true
        zoomInButton = findViewById(R.id.dgisNavigatorZoomInButton)
        zoomOutButton = findViewById(R.id.dgisNavigatorZoomOutButton)
    }

    override fun attachToMap(map: Map) {
        val model = ZoomControlModel(map).also { closeables.add(it) }

        attachButton(model, zoomInButton, ZoomControlButton.ZOOM_IN)
        attachButton(model, zoomOutButton, ZoomControlButton.ZOOM_OUT)
    }

    private fun attachButton(model: ZoomControlModel, view: View, button: ZoomControlButton) {
        closeables += model
            .isEnabled(button)
            .connect {
                view.isEnabled = it
                // Once disabled, the view no longer passes touches to its OnTouchListener, so a
                // press begun earlier would never see its ACTION_UP; the pressed state is reset
                // here instead.
                if (!it) {
                    model.setPressed(button, false)
                }
            }

        view.setOnTouchListener { _: View?, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> model.setPressed(button, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> model.setPressed(button, false)
            }

            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            false
        }
    }

    override fun detachFromMap(map: Map) {
        zoomInButton.setOnTouchListener(null)
        zoomOutButton.setOnTouchListener(null)

        closeables.forEach { it.close() }
        closeables.clear()
    }
}
