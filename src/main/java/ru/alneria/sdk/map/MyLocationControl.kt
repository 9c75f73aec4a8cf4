/*
 * Shows one image button that mirrors a native location-control model. attachToMap creates the
 * model, binds its enabled state and camera follow state to the button, and sends button clicks
 * back to the model. The model and every channel connection go into closeables. detachFromMap
 * removes the click listener and closes them, so it belongs after attachToMap.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import ru.alneria.sdk.R

/**
 * Map control whose center is a marker with your current location point inside a circle.
 */
class MyLocationControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapControl(
    context,
    attrs,
    defStyleAttr
) {
    init {
        // Inflating in init puts the button into the view tree before attachToMap looks it up by
        // id.
        inflate(context, R.layout.dgis_my_location_control, this)
    }

    /**
     * detachFromMap closes and then empties this list, so each attach and detach pair starts from
     * an empty list.
     */
    private val closeables = mutableListOf<AutoCloseable>()

    /** {@inheritDoc} */
    override fun attachToMap(map: Map) {
        val myLocationControlModel = MyLocationControlModel(map)
        closeables.add(myLocationControlModel)

        val button = findViewById<ImageButton>(R.id.dgis_my_location)

        closeables.add(
            myLocationControlModel.isEnabledChannel.connect {
                button.isEnabled = it
            }
        )

        closeables.add(
            myLocationControlModel.followStateChannel.connect {
                val icon = when (it) {
                    // OFF and FOLLOW_POSITION share the location icon, and only FOLLOW_DIRECTION
                    // switches to the direction icon.
                    CameraFollowState.OFF -> R.drawable.dgis_my_location
                    CameraFollowState.FOLLOW_POSITION -> R.drawable.dgis_my_location
                    CameraFollowState.FOLLOW_DIRECTION -> R.drawable.dgis_follow_direction
                }
                button.setImageResource(icon)

                val color = when (it) {
                    // The tint marks following: the control foreground colour when OFF and the
                    // secondary colour in either follow mode.
                    CameraFollowState.OFF -> R.color.dgis_map_control_foreground
                    CameraFollowState.FOLLOW_POSITION -> R.color.dgis_secondary
                    CameraFollowState.FOLLOW_DIRECTION -> R.color.dgis_secondary
                }
                button.imageTintList = AppCompatResources.getColorStateList(context, color)
            }
        )

        button.setOnClickListener { myLocationControlModel.onClicked() }
    }

    /** {@inheritDoc} */
    override fun detachFromMap(map: Map) {
        findViewById<ImageButton>(R.id.dgis_my_location).setOnClickListener(null)
        closeables.forEach { it.close() }
        // Clearing after closing stops a later detach from closing the same objects a second time.
        closeables.clear()
    }
}
