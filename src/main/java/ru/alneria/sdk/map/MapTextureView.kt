/*
 * Connects a TextureView's SurfaceTexture lifecycle to a MapSurfaceProvider and passes touches to
 * the gesture engine. A Surface is wrapped around the texture when it becomes available. It is
 * given to the provider at that moment or later in attachToMap, whichever runs while both exist.
 * On destruction this view keeps the job of releasing the Surface and the texture. If a provider
 * is attached, that release waits until the provider's asynchronous destroy completes.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View

import ru.alneria.sdk.ScreenSize

internal class MapTextureView(context: Context) : TextureView(context), TextureView.SurfaceTextureListener, MapViewImpl {

	private var surface: Surface? = null
	private var surfaceProvider: MapSurfaceProvider? = null
	private var gestureRecognitionManager: MapGestureRecognitionManager? = null

	init {
		surfaceTextureListener = this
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

	override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
		this.surfaceProvider?.resizeSurface(ScreenSize(width, height))
	}

	override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
		// The field is cleared before the asynchronous destroy, so attachToMap cannot hand this
		// surface to a provider again. The local copy is the one that gets released.
		val surface = this.surface
		this.surface = null

		val surfaceProvider = this.surfaceProvider
		if (surfaceProvider != null) {
			// Release only after the map has finished with the surface
			surfaceProvider
					.destroySurfaceAsync()
					.onResult {
						surface?.release()
						surfaceTexture.release()
					}
		} else {
			// With no provider attached there is nothing to wait for, so both are released at
			// once.
			surface?.release()
			surfaceTexture.release()
		}
		// Returning false tells TextureView not to release the texture itself, because it is
		// released above, either at once or after the provider finishes.
		return false
	}

	override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

	override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
		// A new Surface is made for each texture. If no provider is attached yet, attachToMap
		// passes it on later.
		surface = Surface(surfaceTexture)
		surfaceProvider?.setSurface(surface!!, ScreenSize(width, height))
	}

	override fun onTouchEvent(event: MotionEvent): Boolean {
		return gestureRecognitionManager?.gestureRecognitionEngine?.processMotionEvent(event) ?: false
	}
}
