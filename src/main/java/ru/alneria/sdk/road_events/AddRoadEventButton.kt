/*
 * Inflates a single text button that passes taps to the attached model's send handler and dims its
 * text while the model reports that the event cannot be sent yet.
 */
package ru.alneria.sdk.road_events

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ru.alneria.sdk.R
import ru.alneria.sdk.platform.DirectUiThreadExecutor

/**
 * Кнопка добавления события
 */
public class AddRoadEventButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AddRoadEventControl(context, attrs, defStyle) {

    private val view: TextView

    init {
        FrameLayout.inflate(context, R.layout.dgis_add_road_event_button, this)
        view = findViewById(R.id.dgisAddRoadEventButton)
    }

    override fun attachToModel(model: AddRoadEventCardModel) {
        view.setOnClickListener {
            model.onSendClicked()
        }
        // The click listener is removed through closeables, so once those are closed the button no
        // longer calls the model.
        closeables.add(AutoCloseable {
            view.setOnClickListener(null)
        })

        // The color resource is resolved against the view's context each time the value changes:
        // true gives the normal color and false the dimmed one.
        closeables.add(model.canSendChannel.connect(DirectUiThreadExecutor) { canSend ->
            @ColorRes val color: Int = when (canSend) {
                true -> R.color.dgis_on_secondary
                false -> R.color.dgis_on_secondary_dimmed
            }
            view.setTextColor(ContextCompat.getColor(context, color))
        })
    }
}
