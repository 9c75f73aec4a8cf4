/*
 * A map control that sets the camera padding to the gap between itself and the MapView around it,
 * and recomputes that padding on every global layout pass. attachToMap saves the camera's current
 * padding, applies the new one and registers the listener. detachFromMap unregisters the listener,
 * restores the saved padding and closes the camera.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

class MapPaddingControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MapControl(context, attrs, defStyle), ViewTreeObserver.OnGlobalLayoutListener {
    private var camera: Camera? = null
    private var prevPadding: Padding? = null

    override fun attachToMap(map: Map) {
        viewTreeObserver.addOnGlobalLayoutListener(this)
        camera = map.camera.apply {
            prevPadding = padding
            applyPadding(this)
        }
    }

    override fun detachFromMap(map: Map) {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        camera?.apply {
            prevPadding?.let { this.padding = it }
            camera = null
            prevPadding = null
            close()
        }
    }

    private fun applyPadding(camera: Camera) {
        // If findMapView returns null, the camera padding is left as it is.
        val mapView = findMapView(this) ?: return
        camera.padding = getPadding(this, mapView)
    }

    override fun onGlobalLayout() {
        camera?.apply {
            applyPadding(this)
        }
    }
}
