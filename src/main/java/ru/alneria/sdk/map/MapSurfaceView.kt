/*
 * Connects a SurfaceView's surface lifecycle to a MapSurfaceProvider and passes touches to the
 * gesture engine. Surface callbacks and attachToMap can come in either order, and whichever runs
 * second gives the current surface and size to the provider. A different surface replaces the old
 * one: the old one is destroyed on the provider first. A size change on the same surface only
 * resizes it. Detaching destroys the surface asynchronously and drops both references, so later
 * callbacks and touches do nothing.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import ru.alneria.sdk.ScreenSize

internal class MapSurfaceView(context: Context) : SurfaceView(context), SurfaceHolder.Callback, MapViewImpl {

	private var surface: Surface? = null
	private var surfaceProvider: MapSurfaceProvider? = null
	private var gestureRecognitionManager: MapGestureRecognitionManager? = null

	init {
		holder.addCallback(this)
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Returns false, leaving the event unconsumed, while no manager is attached or it has no
		// engine.
		return gestureRecognitionManager?.gestureRecognitionEngine?.processMotionEvent(event) ?: false
	}

	override fun surfaceCreated(holder: SurfaceHolder) {
	}

	override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
		if (surface == holder.surface) {
			surfaceProvider?.resizeSurface(ScreenSize(width, height))
		} else {
			if (surface != null) {
				surfaceProvider?.destroySurface()
			}
			surface = holder.surface
			surfaceProvider?.setSurface(this.surface!!, ScreenSize(width, height))
		}
	}

	override fun surfaceDestroyed(holder: SurfaceHolder) {
		surface = null
		surfaceProvider?.destroySurface()
	}

	override val view: View
		get() = this

	override fun attachToMap(surfaceProvider: MapSurfaceProvider, mapGestureRecognitionManager: MapGestureRecognitionManager) {
		this.surfaceProvider = surfaceProvider
		this.gestureRecognitionManager = mapGestureRecognitionManager
		surface?.let { surfaceProvider.setSurface(it, ScreenSize(width, height)) }
	}

	override fun detachFromMap() {
		surfaceProvider?.destroySurfaceAsync()
		gestureRecognitionManager = null
		surfaceProvider = null
	}
}
