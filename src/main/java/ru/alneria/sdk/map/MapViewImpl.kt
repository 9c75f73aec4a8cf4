/*
 * The two render modes share this interface; the map attaches it to a surface provider and gesture
 * manager and later detaches it.
 */
package ru.alneria.sdk.map

import android.view.View

/**
 * The view that the map renders into (a SurfaceView or a TextureView).
 */
internal interface MapViewImpl {
    val view: View

    fun attachToMap(surfaceProvider: MapSurfaceProvider, mapGestureRecognitionManager: MapGestureRecognitionManager)

    fun detachFromMap()
}
