/*
 * Base class for overlay widgets that must sit inside a MapView: once attached, it waits for that
 * view's map and passes it to attachToMap, then passes the same map to detachFromMap on detach and
 * drops it.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class MapControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    FrameLayout(context, attrs, defStyle) {

    private var map: Map? = null

    override fun onAttachedToWindow() {
        if (isInEditMode) {
            return
        }
        val mapView = findMapView(this) ?: throw RuntimeException("MapControl should be placed inside MapView")
        super.onAttachedToWindow()
        mapView.getMapAsync { map ->
            if (isAttachedToWindow) {
                this.map = map
                attachToMap(map)
            }
        }
    }

    override fun onDetachedFromWindow() {
        this.map?.let(::detachFromMap)
        this.map = null
        super.onDetachedFromWindow()
    }

    protected abstract fun attachToMap(map: Map)

    protected abstract fun detachFromMap(map: Map)
}
