package ru.alneria.sdk.road_events

import android.content.Context

import androidx.annotation.DrawableRes

import ru.alneria.sdk.R

/**
 * The when is exhaustive over RoadEventType, so a new event type fails to compile until a string
 * is added here.
 */
internal fun RoadEventType.toUiString(context: Context): String {
    return context.getString(
        when (this) {
            RoadEventType.ACCIDENT -> R.string.dgis_road_event_type_accident
            RoadEventType.ROAD_WORKS -> R.string.dgis_road_event_type_works
            RoadEventType.CAMERA -> R.string.dgis_road_event_type_camera
            RoadEventType.COMMENT -> R.string.dgis_road_event_type_comment
            RoadEventType.ROAD_RESTRICTION -> R.string.dgis_road_event_type_restriction
            RoadEventType.OTHER -> R.string.dgis_road_event_type_other
        }
    )
}

/**
 * Also exhaustive; each new event type needs its own drawable.
 */
@DrawableRes
internal fun RoadEventType.toIcon(): Int {
    return when (this) {
        RoadEventType.ACCIDENT -> R.drawable.dgis_ic_road_event_type_accident
        RoadEventType.ROAD_WORKS -> R.drawable.dgis_ic_road_event_type_works
        RoadEventType.CAMERA -> R.drawable.dgis_ic_road_event_type_camera
        RoadEventType.COMMENT -> R.drawable.dgis_ic_road_event_type_comment
        RoadEventType.ROAD_RESTRICTION -> R.drawable.dgis_ic_road_event_type_restriction
        RoadEventType.OTHER -> R.drawable.dgis_ic_road_event_type_other
    }
}
