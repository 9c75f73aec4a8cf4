/*
 * Shows a road-event adding UI over the map: show() centers the camera, inflates the button,
 * marker and card layout, and connects them to one shared card model. hide() undoes this by
 * removing the views, closing everything show() created and restoring the saved camera position
 * point. attachToMap must run before show(), since show() does nothing while no map is stored. The
 * card's visible height is published through cardHeightChannel and recomputed on slide, layout and
 * the first expansion.
 */
package ru.alneria.sdk.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.math.max

import ru.alneria.sdk.DGis
import ru.alneria.sdk.MutableStatefulChannel
import ru.alneria.sdk.R
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.map.CameraPositionPoint
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapControl
import ru.alneria.sdk.road_events.AddEventResult
import ru.alneria.sdk.road_events.AddRoadEventCardModel
import ru.alneria.sdk.road_events.AddRoadEventControl
import ru.alneria.sdk.road_events.RoadEventManager

/**
 * Describes the interaction state before and during adding a road event.
 *
 * <h4>Description:</h4>
 *
 * This element adds an add-an-event button and an add-an-event card element to a map.
 *
 * **Note**
 *
 * Think of a ready-made element to display adding an event in the compass navigation mode as a part of the UI Kit.
 *
 * <h4>See Also:</h4>
 *
 * [AddRoadEventCardControl] element.
 *
 */
class AddRoadEventControls @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MapControl(context, attrs, defStyle) {

    /**
     * Returns the height of a card element.
     */
    val cardHeightChannel: StatefulChannel<Int>

    /**
     * Collects every resource created in show() so hide() can close them in the order they were
     * created.
     */
    private val closeables: MutableList<AutoCloseable> = mutableListOf()
    private var map: Map? = null
    private var card: View? = null
    /**
     * Saved by show() and written back by hide(); it is not cleared afterwards, so a later hide()
     * writes back the same value.
     */
    private var prevPositionPoint: CameraPositionPoint? = null

    private val _cardHeightChannel = MutableStatefulChannel(0)

    init {
        cardHeightChannel = _cardHeightChannel
    }

    /**
     * Attaches the current custom view to DG SDK.
     */
    fun show() {
        val map = this.map ?: return

        // use closes the camera object when the block ends.
        map.camera.use {
            prevPositionPoint = it.positionPoint
            it.processMovementAndStop()
            // 0.5f, 0.5f places the position point at the center of the view.
            it.positionPoint = CameraPositionPoint(0.5f, 0.5f)
        }

        FrameLayout.inflate(context, R.layout.dgis_navigator_add_road_event_controls, this)

        val manager = RoadEventManager(DGis.context())
        closeables.add(manager)

        val model = AddRoadEventCardModel(manager, map)
        closeables.add(model)

        // The connection is closed with the other resources, so results stop arriving after
        // hide().
        val resultConnection = model.resultChannel.connect { onResult(it) }
        closeables.add(resultConnection)

        findViewById<AddRoadEventControl>(R.id.dgisNavigatorAddRoadEventButton).model = model
        findViewById<AddRoadEventControl>(R.id.dgisNavigatorAddRoadEventMarker).model = model

        // The same model is given to the button, the marker and the card, so all three share one
        // state.
        val card = findViewById<View>(R.id.dgisNavigatorAddRoadEventCard) as AddRoadEventControl
        card.model = model
        initBottomSheet(card)
        hideOnBackPressed(card)
        this.card = card
    }

    /**
     * Detaches the current custom view from DG SDK.
     */
    fun hide() {
        // Clearing card before updateCardHeight makes the channel report 0 once the views are
        // gone.
        card = null
        removeAllViews()
        updateCardHeight()
        closeables.forEach(AutoCloseable::close)
        // Clearing the list means a repeated hide() closes nothing twice.
        closeables.clear()
        map?.let {
            if (it.isValid()) {
                it.camera.use { camera ->
                    prevPositionPoint?.let { camera.positionPoint = it }
                }
            }
        }
    }

    override fun attachToMap(map: Map) {
        this.map = map
    }

    /**
     * hide() runs before the map reference is dropped, so the camera can still be restored.
     */
    override fun detachFromMap(map: Map) {
        hide()
        this.map = null
    }

    private fun onResult(result: AddEventResult) {
        val message = if (result.isEvent)
            R.string.dgis_navi_alert_has_been_added
        else
            R.string.dgis_navi_failed_to_add_alert
        Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
        // Only a successful result hides the controls; on failure the card stays open.
        if (result.isEvent) {
            hide()
        }
    }

    private fun initBottomSheet(card: View) {
        val sheetBehavior = BottomSheetBehavior.from(card)
        // The sheet starts hidden and is expanded on the next message loop pass, so its height is
        // measured after it expands.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        post {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            updateCardHeight()
        }
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateCardHeight()
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet swiped to hidden calls hide(), as the back key and a successful result
                // also do.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    hide()
                }
            }
        })

        // Child 0 is the root of the inflated layout.
        getChildAt(0).viewTreeObserver.addOnGlobalLayoutListener {
            updateCardHeight()
        }
    }

    private fun hideOnBackPressed(card: View) {
        card.isFocusableInTouchMode = true
        // The card needs focus to receive the back key in its key listener.
        card.requestFocus()
        card.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                hide()
                true
            } else {
                false
            }
        }
    }

    private fun updateCardHeight() {
        // Height is the distance from the card's top to this control's bottom: control top 100 and
        // height 800 give bottom 900, so a card top at 600 gives 300. A card top below 900 gives
        // 0.
        _cardHeightChannel.value = card?.run { max(0, this@AddRoadEventControls.globalY + this@AddRoadEventControls.height - globalY) } ?: 0
    }
}
