/*
 * Shows a finish-route panel inside a bottom sheet, with a finish button, a parking toggle button
 * and a pin. The layout is inflated in init, but the bottom sheet behavior is looked up only once
 * the view is attached to a window. From then on, the slide callback sets the expanded flag,
 * publishes the visible card height and fades the pin and parking button in or out. attachToMap
 * links the parking button to the map's parkingOn attribute and keeps the subscription in
 * closeables, which detachFromMap closes and empties.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.ui.FadeAnimator

internal class FinishRouteControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {
    /**
     * Subscriptions opened in attachToMap; they are closed and the list is emptied on detach, so a
     * later attach starts fresh.
     */
    private val closeables = mutableListOf<AutoCloseable>()
    private val finishRouteLayout: View
    private val parkingButtonIcon: ImageView
    private val parkingButtonTextView: TextView
    private val panel: View
    private val pin: ImageView
    private val pinFadeAnimator: FadeAnimator
    private val parkingButtonLayout: View
    private val parkingButtonLayoutFadeAnimator: FadeAnimator
    /**
     * Height of the card part lying below the panel top, in the same units as globalY; it stays 0
     * until the sheet first slides.
     */
    private val _heightChannel = MutableStatefulChannel(0)
    val heightChannel: StatefulChannel<Int> = _heightChannel
    /**
     * Set only by the slide callback: true while the slide offset is above 0.001, and both the pin
     * and the parking button are shown only in that case.
     */
    private var isExpanded = false
    /**
     * Stays null until initBottomSheetBehavior succeeds, so expand() does nothing before
     * attachment or when the panel has no bottom sheet behavior.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var map: Map? = null

    var isParkingButtonVisible = true
        set(value) {
            // Skips redundant updates; even when true, the button stays hidden while the sheet is
            // collapsed.
            if (field == value) {
                return
            }

            field = value
            updateParkingButtonVisibility()
        }

    var onFinishClicked: (() -> Unit)? = null
        set(value) {
            field = value
            // The finish button is shown only while a handler is set; assigning null hides it.
            finishButton.isVisible = value != null
        }

    /**
     * Declared after onFinishClicked but assigned in init, which runs before any caller can use
     * that setter.
     */
    private val finishButton: View

    init {
        inflate(context, R.layout.dgis_navigator_finish_route_control, this)
        finishRouteLayout = findViewById(R.id.dgisNavigatorFinishRouteControl)
        parkingButtonTextView = findViewById(R.id.dgisNavigatorFinishRouteShowParkingTextView)
        parkingButtonIcon = findViewById(R.id.dgisNavigatorFinishRouteShowParkingIcon)
        panel = findViewById(R.id.dgisNavigatorFinishRouteLayout)
        pin = findViewById(R.id.dgisNavigatorFinishRoutePin)
        pinFadeAnimator = FadeAnimator(pin)
        parkingButtonLayout = findViewById(R.id.dgisNavigatorFinishRouteShowParkingLayout)
        parkingButtonLayoutFadeAnimator = FadeAnimator(parkingButtonLayout)
        finishButton = findViewById(R.id.dgisNavigatorFinishRouteFinishButton)
        // The handler is read at click time, so replacing onFinishClicked later needs no new
        // listener.
        finishButton.setOnClickListener { onFinishClicked?.invoke() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Looked up here rather than in init, so the panel already sits in its attached parent
        // when the behavior is resolved.
        initBottomSheetBehavior()
    }

    override fun attachToMap(map: Map) {
        this.map = map
        initParkingButton(map)
    }

    override fun detachFromMap(map: Map) {
        parkingButtonLayout.setOnClickListener(null)
        // Ends the parkingOn subscription so it no longer repaints the button after detach.
        closeables.forEach { it.close() }
        closeables.clear()
        this.map = null
    }

    /**
     * Each of the background, text and icon colors comes from a theme attribute chosen by the
     * current parkingOn value.
     */
    private fun updateParkingButtonColors(map: Map) {
        parkingButtonLayout.backgroundTintList = parkingButtonLayout.context.getThemeColorStateList(
            if (map.isParkingOn) {
                R.attr.dgis_showParkingActivatedButtonBackgroundColor
            } else {
                R.attr.dgis_showParkingDeactivatedButtonBackgroundColor
            }
        )

        parkingButtonTextView.setTextColor(
            parkingButtonTextView.context.getThemeColor(
                if (map.isParkingOn != false) {
                    R.attr.dgis_showParkingActivatedButtonTextColor
                } else {
                    R.attr.dgis_showParkingDeactivatedButtonTextColor
                }
            )
        )

        ImageViewCompat.setImageTintList(
            parkingButtonIcon,
            parkingButtonIcon.context.getThemeColorStateList(
                if (map.isParkingOn) {
                    R.attr.dgis_showParkingActivatedIconColor
                } else {
                    R.attr.dgis_showParkingDeactivatedIconColor
                }
            )
        )
    }

    private fun initParkingButton(map: Map) {
        updateParkingButtonColors(map)
        // Repaints only when the set of changed attributes includes parkingOn; the returned
        // connection is kept for detach.
        closeables.add(map.attributes.changed.connect {
            if ("parkingOn" in it) {
                updateParkingButtonColors(map)
            }
        })
        parkingButtonLayout.isClickable = true
        parkingButtonLayout.setOnClickListener {
            // Only flips the map attribute; the colors follow through the subscription above.
            map.isParkingOn = !map.isParkingOn
        }
    }

    private fun initBottomSheetBehavior() {
        // If the panel has no bottom sheet behavior, from throws and the method returns with
        // behavior still null, so no slide callback is registered.
        behavior = try {
            BottomSheetBehavior.from(panel)
        } catch (e: Exception) {
            return
        }.apply {
            // Brings the pin and button in line with the current isExpanded before any slide
            // happens.
            updatePinVisibility()
            updateParkingButtonVisibility()
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The small threshold treats offsets such as 0.0005 as collapsed; any offset
                    // above 0.001 counts as expanded.
                    isExpanded = slideOffset > 0.001
                    updateCardHeight()
                    updatePinVisibility()
                    updateParkingButtonVisibility()
                }
            })
        }
    }

    private fun updateCardHeight() {
        val cardTopY = globalY
        val panelTopY = panel.globalY
        val cardHeight = height

        // Example: card top 1000, height 600, panel top 1400 gives 1000 + 600 - 1400 = 200; a
        // panel top below the card's bottom yields 0 through max.
        _heightChannel.value = (
            max(0, cardTopY + cardHeight - panelTopY)
        )
    }

    private fun updatePinVisibility() {
        pinFadeAnimator.visible = isExpanded
    }

    private fun updateParkingButtonVisibility() {
        // Both conditions are needed: a visible flag of true while collapsed still hides the
        // button.
        parkingButtonLayoutFadeAnimator.visible = isParkingButtonVisible && isExpanded
    }

    fun expand() {
        // Does nothing while behavior is null.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
