/*
 * Inflates the card layout, builds one icon button per event type at runtime and binds three lane
 * views that the layout already contains. attachToModel first sends taps and text edits to the
 * model's handlers. It then subscribes to the model's type, lanes and lane-availability channels
 * to update selection, highlighting and visibility. The click and text listeners are removed by an
 * AutoCloseable that it adds to closeables. The two extension functions at the end give each event
 * type its label and icon.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.ui.dp

/**
 * Карточка добавления события: выбор типа события, полос и ввод описания.
 * The card only reports taps and text to the model; what it shows comes back from the model's
 * channels, so two views on one model stay in step.
 */
public class AddRoadEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AddRoadEventControl(context, attrs, defStyleAttr) {

    private val eventTypeText: TextView
    private val laneText: TextView
    private val lanesContainer: ViewGroup
    private val descriptionView: EditText

    /** One button per event type, in the order of [RoadEventType]. */
    private val typeViews: Map<RoadEventType, ImageView>

    /** The three lane views of the layout, left to right. */
    private val laneViews: Map<Lane, TextView>

    init {
        FrameLayout.inflate(context, R.layout.dgis_add_road_event_card, this)
        eventTypeText = findViewById(R.id.dgisAddRoadEventCardEventTypeText)
        laneText = findViewById(R.id.dgisAddRoadEventCardLaneText)
        lanesContainer = findViewById(R.id.dgisAddRoadEventCardLanesContainer)
        descriptionView = findViewById(R.id.dgisAddRoadEventCardDescription)

        val typesContainer = findViewById<ViewGroup>(R.id.dgisAddRoadEventCardEventTypesContainer)
        // The keys are every RoadEventType value, so each type gets a 48 dp square button added to
        // the types container in enum order.
        typeViews = RoadEventType.values().associateWith { type ->
            ImageView(context).apply {
                setImageResource(type.toIcon())
                contentDescription = type.toUiString(context)
                val size = context.dp(48)
                layoutParams = LinearLayout.LayoutParams(size, size)
                typesContainer.addView(this)
            }
        }

        // Lane views 0, 1 and 2 of the layout are bound to LEFT, CENTER and RIGHT, and their
        // labels are set in code.
        laneViews = mapOf(
            Lane.LEFT to findViewById<TextView>(R.id.dgisAddRoadEventCardEventLane0),
            Lane.CENTER to findViewById<TextView>(R.id.dgisAddRoadEventCardEventLane1),
            Lane.RIGHT to findViewById<TextView>(R.id.dgisAddRoadEventCardEventLane2),
        )
        laneViews[Lane.LEFT]?.setText(R.string.dgis_route_event_left_lane)
        laneViews[Lane.CENTER]?.setText(R.string.dgis_route_event_middle_lane)
        laneViews[Lane.RIGHT]?.setText(R.string.dgis_route_event_right_lane)
    }

    override fun attachToModel(model: AddRoadEventCardModel) {
        typeViews.forEach { (type, view) ->
            view.setOnClickListener { model.onEventTypeClicked(type) }
        }
        laneViews.forEach { (lane, view) ->
            view.setOnClickListener { model.onLaneClicked(lane) }
        }
        // The text already typed is kept when a model is attached again.
        if (descriptionView.text.toString() != model.descriptionChannel.value) {
            // The text is set before the watcher is added below, so the model's own value is not
            // sent back to onDescriptionEntered. Comparing first leaves the field untouched when
            // it already matches.
            descriptionView.setText(model.descriptionChannel.value)
        }
        // Only afterTextChanged does work: it sends the whole current text after each edit, and a
        // null Editable becomes an empty string.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                model.onDescriptionEntered(s?.toString() ?: "")
            }
        }
        descriptionView.addTextChangedListener(watcher)
        // A single closeable undoes every listener set above: all type and lane click listeners
        // and the text watcher.
        closeables.add(AutoCloseable {
            typeViews.values.forEach { it.setOnClickListener(null) }
            laneViews.values.forEach { it.setOnClickListener(null) }
            descriptionView.removeTextChangedListener(watcher)
        })

        // The chosen type is shown by name and stands out among the type buttons.
        closeables.add(model.eventTypeChannel.connect(DirectUiThreadExecutor) { selected ->
            eventTypeText.text = selected.toUiString(context)
            // Example: when ROAD_WORKS is selected, its button is marked selected and fully
            // opaque, and the other five buttons are drawn at 0.4 alpha.
            typeViews.forEach { (type, view) ->
                view.isSelected = type == selected
                view.alpha = if (type == selected) 1f else 0.4f
            }
        })
        // Example: for a set of LEFT and RIGHT, those two views are activated and CENTER is not.
        closeables.add(model.lanesChannel.connect(DirectUiThreadExecutor) { lanes ->
            laneViews.forEach { (lane, view) ->
                view.isActivated = lanes.contains(lane)
            }
        })
        // The lane label and the lane row are shown or hidden together.
        closeables.add(model.canSelectLanesChannel.connect(DirectUiThreadExecutor) { canSelect ->
            laneText.isVisible = canSelect
            lanesContainer.isVisible = canSelect
        })
    }
}

/**
 * The when lists every RoadEventType with no else branch, so code will not compile after a new
 * type is added until that type gets a string here.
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
 * This is exhaustive in the same way as toUiString, so each new type also needs an icon here.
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
