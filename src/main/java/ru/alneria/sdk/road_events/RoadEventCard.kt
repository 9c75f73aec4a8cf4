/*
 * Shows one road event as a card by filling the inflated layout's text views, photo and action
 * buttons from a RoadEventCardModel built for the current event. A model is built only while the
 * card is attached to a window: on attach, or when event changes while attached. Every connection
 * is torn down on detach or when the card is rebound. Subscriptions to the model's photo, action
 * and remove channels are kept in closeables so they can be closed together. The photo view's
 * measured size is pushed into photoSize, and the model uses it to request a preview of matching
 * dimensions.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.ui.setTextAndVisibility

/**
 * Карточка с информацией о событии [RoadEvent] на автомобильной дороге.
 */
public class RoadEventCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Событие на автомобильной дороге, которое отображается на карточке.
     */
    public var event: RoadEvent? = null
        set(value) {
            // Reassigning the same event does nothing, so no model is rebuilt. While the card is
            // detached the value is only stored, and onAttachedToWindow binds it later.
            if (field == value) return
            field = value
            if (isAttachedToWindow) {
                attachToEvent(value)
            }
        }


    /**
     * Колбек, который сработает после завершения действия для удаления события, если таковое существует.
     */
    public var onRemoveCompleted: ((ActionResult) -> Unit)? = null


    /**
     * Колбек, который сработает после завершения действия над событием.
     */
    public var onActionCompleted: ((RoadEventAction, ActionResult) -> Unit)? = null


    /**
     * Shared with every model this card builds; it starts at the default ScreenSize and is updated
     * from the photo view's layout bounds.
     */
    private val photoSize = MutableStatefulChannel(ScreenSize())
    /**
     * Holds the current model and its channel connections; it is closed and emptied on rebinding
     * and on detach.
     */
    private val closeables = mutableListOf<AutoCloseable>()
    private val nameView: TextView
    private val descriptionView: TextView
    private val lanesView: TextView
    private val scheduleView: TextView
    private val timestampAndUserView: TextView
    private val photoView: ImageView
    private val actionsView: ViewGroup

    init {
        inflate(context, R.layout.dgis_road_event_card, this)
        nameView = findViewById(R.id.dgisRoadEventCardName)
        descriptionView = findViewById(R.id.dgisRoadEventCardDescription)
        lanesView = findViewById(R.id.dgisRoadEventCardLanes)
        scheduleView = findViewById(R.id.dgisRoadEventCardSchedule)
        timestampAndUserView = findViewById(R.id.dgisRoadEventCardTimestampAndUser)
        photoView = findViewById(R.id.dgisRoadEventPhoto)
        actionsView = findViewById(R.id.dgisRoadEventCardActions)
    }

    private fun attachToEvent(event: RoadEvent?) {
        // Releases the previous model, its subscriptions and its buttons before binding, so
        // callbacks from an earlier event stop reaching this card.
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
        actionsView.removeAllViews()
        actionsView.visibility = GONE

        if (event == null) {
            nameView.setTextAndVisibility(null)
            descriptionView.setTextAndVisibility(null)
            lanesView.setTextAndVisibility(null)
            scheduleView.setTextAndVisibility(null)
            timestampAndUserView.setTextAndVisibility(null)
            photoView.setImageBitmap(null)
            return
        }

        RoadEventCardModel(event, photoSize, context).also {
            closeables.add(it)

            nameView.setTextAndVisibility(it.name)
            descriptionView.setTextAndVisibility(it.description)
            lanesView.setTextAndVisibility(it.lanes)
            scheduleView.setTextAndVisibility(it.schedule)
            // Joins whichever of the two parts exist with a comma separator; when neither exists,
            // an empty string is passed.
            timestampAndUserView.setTextAndVisibility(listOfNotNull(it.creationTime, it.author).joinToString())

            closeables.add(it.photoChannel.connect(DirectUiThreadExecutor) { photoView.setImageBitmap(it) })
            closeables.add(it.actionCompletedChannel.connect { onActionCompleted?.invoke(it.first, it.second) })
            closeables.add(it.removeCompletedChannel.connect { onRemoveCompleted?.invoke(it) })

            if (it.actions.isNotEmpty()) {
                it.actions.forEach {
                    // -1 is MATCH_PARENT, and every button gets weight 1 so the buttons share the
                    // available space equally.
                    actionsView.addView(RoadEventActionButton(it, context), LinearLayout.LayoutParams(-1, -1, 1f))
                }
                actionsView.visibility = VISIBLE
            }
        }

        // Converts the new bounds to a width and height, e.g. left 0 and right 320 give width 320;
        // the model reacts to a new size by reloading the photo.
        photoView.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            photoSize.value = ScreenSize(right - left, bottom - top)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachToEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        closeables.forEach(AutoCloseable::close)
        closeables.clear()
    }

}
