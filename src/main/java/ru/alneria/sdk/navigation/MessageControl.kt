/*
 * Shows a fading banner with a route re-search or missing-GPS message. The model's state channel
 * and its location-availability channel both call updateMessage. That method asks getMessage for
 * the message, then sets the text color, text and background and fades in. For NONE it fades the
 * banner out instead, leaving the last text in place.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import ru.alneria.sdk.R
import ru.alneria.sdk.databinding.DgisNavigatorMessageControlBinding
import ru.alneria.sdk.milliseconds
import ru.alneria.sdk.ui.FadeAnimator

internal class MessageControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : NavigationControl(context, attrs, defStyle) {

    private val binding = DgisNavigatorMessageControlBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Last state from stateChannel, used as the previous state; it is written only after
     * updateMessage runs.
     */
    private var state: State? = null

    init {
        // Hidden until the first message fades it in.
        binding.root.visibility = View.INVISIBLE
    }

    // FadeAnimator has one duration for both directions: the 200 ms fade-in is kept (the 500 ms
    // fade-out it once had is not); the 2 s before fading out is its hide delay.
    private val fadeAnimator = FadeAnimator(
        view = binding.root,
        animationDuration = 200.milliseconds,
        hideDelay = 2000.milliseconds
    )

    override fun attachToModel(model: Model) {
        // Example: with NAVIGATION stored, a new ROUTE_SEARCH yields ROUTE_RESEARCH, because
        // prevState still holds the old value.
        closeables += model.stateChannel.connect {
            updateMessage(it, state, model.locationAvailable.not())
            state = it
        }

        closeables += model.locationAvailableChannel.connect {
            // Reuses the stored state as the previous state. If it is already ROUTE_SEARCH,
            // location returning yields NONE rather than the re-search message.
            updateMessage(model.state, state, it.not())
        }
    }

    private fun updateMessage(state: State, prevState: State?, badLocation: Boolean) {
        val message = getMessage(state, prevState, badLocation)

        if (message == Message.NONE) {
            fadeAnimator.visible = false
            return
        }

        when (message) {
            Message.ROUTE_RESEARCH -> {
                binding.dgisNavigatorMessageText.setTextColor(
                    binding.root.context.getThemeColor(R.attr.dgis_positiveTextColor)
                )

                binding.dgisNavigatorMessageText.text = context.getString(R.string.dgis_navi_route_re_search)
            }
            Message.BAD_LOCATION -> {
                binding.dgisNavigatorMessageText.setTextColor(
                    binding.root.context.getThemeColor(R.attr.dgis_negativeTextColor)
                )

                binding.dgisNavigatorMessageText.text = context.getString(R.string.dgis_navi_missing_gps)
            }
            else -> { }
        }

        // Only BAD_LOCATION gets the no-GPS background.
        binding.root.setBackgroundResource(
            if (message == Message.BAD_LOCATION) R.drawable.dgis_navigator_message_background_no_gps
            else R.drawable.dgis_navigator_message_background
        )

        fadeAnimator.visible = true
    }
}
