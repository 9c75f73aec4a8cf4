/*
 * A clickable view that shows one road-event action button and binds to its
 * RoadEventActionButtonModel only while attached to a window. On attach, it sets the icon and the
 * uppercased name once. It then subscribes to the model's count and highlight channels through
 * DirectUiThreadExecutor and keeps each subscription. On detach, it closes and clears those
 * subscriptions and removes the click listener, so reattaching subscribes afresh without
 * duplicates. Clicks are forwarded to model.onClicked.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor
import ru.alneria.sdk.ui.setResourceAndVisibility
import ru.alneria.sdk.ui.setTextAndVisibility

class RoadEventActionButton(
    val model: RoadEventActionButtonModel,
    context: Context,
) : FrameLayout(context) {

    private val iconView: ImageView
    private val nameView: TextView
    private val countView: TextView

    /**
     * Subscriptions opened in attachToModel; emptied on each detach so every attach starts from an
     * empty list.
     */
    private val closeables: MutableList<AutoCloseable> = mutableListOf()

    init {
        inflate(context, R.layout.dgis_road_event_action_button, this)
        iconView = findViewById(R.id.dgisRoadEventActionIcon)
        nameView = findViewById(R.id.dgisRoadEventActionName)
        countView = findViewById(R.id.dgisRoadEventActionCount)
        isClickable = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachToModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closing stops the channel callbacks so a detached view no longer updates its children.
        closeables.forEach { it.close() }
        closeables.clear()
        setOnClickListener(null)
    }

    private fun attachToModel() {
        iconView.setResourceAndVisibility(model.icon?.toResourceId())
        nameView.setTextAndVisibility(model.name?.uppercase())

        closeables.add(model.countChannel.connect(DirectUiThreadExecutor) {
            countView.setTextAndVisibility(it?.toString())
        })

        closeables.add(model.highlightChannel.connect(DirectUiThreadExecutor) {
            // A null highlight falls back to the card defaults; Positive, for example, maps via
            // toColorId to dgis_primary for the icon tint, name text and count background, and
            // makes the count text white.
            val colorId = it?.toColorId()

            iconView.imageTintList = AppCompatResources.getColorStateList(context, colorId ?: R.color.dgis_card_icon)
            nameView.setTextColor(ContextCompat.getColor(context, colorId ?: R.color.dgis_card_text))
            countView.backgroundTintList =
                AppCompatResources.getColorStateList(context, colorId ?: R.color.dgis_card_overlay)
            countView.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (it != null) android.R.color.white else R.color.dgis_card_text_dimmed
                )
            )
        })

        setOnClickListener { model.onClicked() }
    }

}
