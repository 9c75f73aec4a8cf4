/*
 * Links a two-button zoom view to a map via ZoomControlModel. attachToMap builds the model, then
 * wires each button, which follows the model's enabled flag and reports presses to it.
 * Subscriptions are kept in closeables. detachFromMap removes the touch listeners and closes the
 * subscriptions and then the model.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageButton
import ru.alneria.sdk.R

class ZoomControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {
    private var model: ZoomControlModel? = null
    private val closeables: MutableList<AutoCloseable> = mutableListOf()

    init {
        inflate(context, R.layout.dgis_zoom_control, this)
    }

    override fun attachToMap(map: Map) {
        val model = ZoomControlModel(map)
        this.model = model
        attachButton(R.id.dgis_zoom_in, ZoomControlButton.ZOOM_IN)
        attachButton(R.id.dgis_zoom_out, ZoomControlButton.ZOOM_OUT)
    }

    private fun attachButton(
        id: Int,
        button: ZoomControlButton
    ) {
        // The model must be assigned before this call, as attachToMap does; otherwise the non-null
        // assertion throws.
        val model = model!!
        val view = findViewById(id) as ImageButton
        closeables.add(
            model.isEnabled(button)
                .connect { enabled ->
                    view.isEnabled = enabled
                    // Clears the pressed state when the button turns off, so a press held at that
                    // moment does not stay active in the model.
                    if (!enabled) {
                        model.setPressed(button, false)
                    }
                }
        )
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> model.setPressed(button, true)
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> model.setPressed(button, false)
            }
            // Returning false leaves the event unconsumed, so the button still runs its own
            // pressed-state and click handling.
            false
        }
    }

    override fun detachFromMap(map: Map) {
        (findViewById(R.id.dgis_zoom_in) as ImageButton).setOnTouchListener(null)
        (findViewById(R.id.dgis_zoom_out) as ImageButton).setOnTouchListener(null)

        // Subscriptions are closed before the model that produced them, and the list is cleared so
        // a later attach starts empty.
        closeables.forEach { it.close() }
        closeables.clear()
        model?.close()
    }
}
