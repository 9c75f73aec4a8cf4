/*
 * A pin view for the road event being added. It shows the drawable for the model's current event
 * type and moves so that the bottom centre of its image sits on the marker position. On attach it
 * subscribes to both model channels and keeps the handles in closeables. On detach it hides the
 * image until a new position arrives. toMarkerImage maps each RoadEventType to its marker
 * drawable.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes

import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor

class AddRoadEventMarker @JvmOverloads internal constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AddRoadEventControl(context, attrs, defStyleAttr) {
    init {
        FrameLayout.inflate(context, R.layout.dgis_add_road_event_marker, this)
    }

    /**
     * This initializer runs after the init block above, so the layout is already inflated when
     * findViewById looks up the image.
     */
    private val imageView: ImageView = findViewById<ImageView>(R.id.dgisAddRoadEventMarker).apply {
        // Kept hidden until the first position comes in, so the pin never shows at the layout's
        // default place.
        visibility = INVISIBLE
    }

    override fun attachToModel(model: AddRoadEventCardModel) {
        closeables += model.eventTypeChannel.connect(DirectUiThreadExecutor) {
            imageView.setImageResource(it.toMarkerImage())
        }
        closeables += model.markerPositionChannel.connect {
            // Centre horizontally and put the bottom edge on the point: for position (200, 300)
            // and a 40×60 image, translation is (180, 240).
            translationX = it.x - imageView.width * 0.5f
            translationY = it.y - imageView.height
            imageView.visibility = VISIBLE
        }
    }

    override fun detachFromModel() {
        super.detachFromModel()

        imageView.visibility = INVISIBLE
    }
}

@DrawableRes
internal fun RoadEventType.toMarkerImage(): Int {
    return when (this) {
        RoadEventType.ACCIDENT -> R.drawable.dgis_ic_road_event_marker_accident
        RoadEventType.ROAD_WORKS -> R.drawable.dgis_ic_road_event_marker_works
        RoadEventType.CAMERA -> R.drawable.dgis_ic_road_event_marker_camera
        RoadEventType.COMMENT -> R.drawable.dgis_ic_road_event_marker_comment
        RoadEventType.ROAD_RESTRICTION -> R.drawable.dgis_ic_road_event_marker_restriction
        RoadEventType.OTHER -> R.drawable.dgis_ic_road_event_marker_other
    }
}
