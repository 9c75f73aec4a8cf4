/*
 * Shows a compass button that follows the map's bearing. The init block inflates the layout and
 * hides the button outside edit mode. attachToMap wires clicks and bearing updates through a
 * native-backed model, and detachFromMap closes them. The model and its channel subscription share
 * one list, so each attach must be followed by a detach before the control is attached again.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton

import ru.alneria.sdk.R
import ru.alneria.sdk.ui.FadeAnimator

open class CompassControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    layoutId: Int = R.layout.dgis_compass_control,
) : MapControl(context, attrs, defStyleAttr) {

    private val control: View
    private val closeables: MutableList<AutoCloseable> = mutableListOf()
    private val fadeAnimator: FadeAnimator

    init {
        inflate(context, layoutId, this)
        control = getChildAt(0) as ImageButton
        if (!isInEditMode) {
            control.visibility = View.INVISIBLE
        }

        fadeAnimator = FadeAnimator(control)
    }

    override fun attachToMap(map: Map) {
        val model = CompassControlModel(map)
        control.setOnClickListener {
            model.onClicked()
        }

        closeables.add(model)

        // Rotation is negated so the needle turns against the camera; a bearing of 90 gives a
        // rotation of -90.
        val bearingRelease = model.bearingChannel.connect { bearing ->
            control.rotation = -bearing.value.toFloat()

            fadeAnimator.visible = bearing.value != 0.0
        }
        closeables.add(bearingRelease)
    }

    override fun detachFromMap(map: Map) {
        control.setOnClickListener(null)

        closeables.forEach {
            it.close()
        }
        closeables.clear()
    }
}
