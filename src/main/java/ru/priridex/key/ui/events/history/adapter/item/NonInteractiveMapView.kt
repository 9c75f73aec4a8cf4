/*
 * Shows a MapView inside a FrameLayout, with a touch-swallowing view layered over it so gestures
 * never reach the map. Both constructors create the map and the overlay the same way.
 */
package ru.priridex.key.ui.events.history.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import ru.alneria.sdk.map.MapView

class NonInteractiveMapView : FrameLayout {
    private val mapView: MapView

    constructor(context: Context) : super(context) {
        mapView = MapView(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mapView = MapView(context)
        init()
    }

    private fun init() {

        // Child order matters here: the overlay is added after the map, so it sits on top and
        // receives touches first.
        addView(mapView)
        // Overlay above the map that consumes every touch event
        addView(object : View(context) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                return true
            }
        })
    }
}
