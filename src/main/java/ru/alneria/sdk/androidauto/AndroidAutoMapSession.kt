package ru.alneria.sdk.androidauto

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface

import androidx.car.app.AppManager
import androidx.car.app.Session
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.alneria.sdk.DGis
import ru.alneria.sdk.map.AttributeValue
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.setAttribute

/**
 * Base Session class for showing a 2GIS map on an Android Auto surface.
 *
 * @param [mapOptions] Options for creating a map.
 */
public abstract class AndroidAutoMapSession(private val mapOptions: MapOptions) : Session() {

    /**
     * The main dispatcher keeps the collectors on the main thread. SupervisorJob stops one failing
     * collector from cancelling the other, and the handler logs uncaught errors. The scope is
     * cancelled in onDestroy.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Log.e("AndroidAutoMapSession", throwable.localizedMessage, throwable)
        },
    )

    /**
     * Assigned in onCreate before the surface callback is registered. setCopyrightPosition called
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var copyright: Copyright
    /**
     * Connections made when the map becomes ready. They are replaced on each ready map and dropped
     * in releaseMap.
     */
    private var mapAutoCloseables: List<AutoCloseable> = emptyList()
    private var surfaceContainer: SurfaceContainer? = null
    /**
     * Handle returned by createAndInitMap while the map is being created; releaseMap closes it.
     */
    private var createMapAutoCloseable: AutoCloseable? = null
    private var mapContainer: MapContainer? = null
    /**
     * Input surfaces from the renderer: index 0 goes to the map and index 1 to the subclass UI.
     */
    private var mapSurface: Surface? = null
    private var userSurface: Surface? = null
    private var renderer: GLESRenderer? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            val copyright = Copyright(carContext)
            val androidAutoMapSession = this@AndroidAutoMapSession
            // Collect copyright bitmap and position changes in separate coroutines
            scope.launch {
                copyright.copyrightBitmap.collect {
                    checkMainThread()
                    renderer?.setCopyright(copyright.copyrightBitmap.value, copyright.rendererPosition.value)
                }
            }
            scope.launch {
                copyright.rendererPosition.collect {
                    checkMainThread()
                    renderer?.setCopyright(copyright.copyrightBitmap.value, copyright.rendererPosition.value)
                }
            }
            androidAutoMapSession.copyright = copyright

            carContext.getCarService(AppManager::class.java).setSurfaceCallback(surfaceCallback)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            checkMainThread()
            // Re-shows an existing map; a map that becomes ready later is made visible by
            // onMapReadyCallback.
            mapContainer?.let { setMapVisible(it) }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            checkMainThread()
            mapContainer?.let { setMapHidden(it) }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            checkMainThread()
            // Order matters: stop rendering and free surfaces, then the map, then cancel the
            // collectors.
            releaseSurfacesAndRenderer()
            releaseMap()
            scope.cancel()
        }
    }
    private val surfaceCallback = object : SurfaceCallback {
        override fun onSurfaceAvailable(container: SurfaceContainer) {
            checkMainThread()
            // Skips a repeat of the current container or one without a surface. A different
            // container first tears down the old renderer and surfaces.
            if (surfaceContainer != container && container.surface != null) {
                releaseSurfacesAndRenderer()

                surfaceContainer = container
                copyright.screenSize = Size(container.width, container.height)

                // The first argument is 2, and onInputSurfacesReady requires exactly two surfaces
                // back.
                val renderer = GLESRenderer(
                    2,
                    container.surface!!,
                    Size(container.width, container.height),
                    rendererCallback,
                    Handler(Looper.getMainLooper()),
                )
                renderer.setCopyright(copyright.copyrightBitmap.value, copyright.rendererPosition.value)
                this@AndroidAutoMapSession.renderer = renderer
            }
        }

        override fun onSurfaceDestroyed(container: SurfaceContainer) {
            checkMainThread()
            releaseSurfacesAndRenderer()
        }

        override fun onClick(x: Float, y: Float) {
            checkMainThread()
            // Clicks reach the subclass only once a map exists.
            if (mapContainer != null) {
                onSurfaceClicked(x, y)
            }
        }

        override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
            checkMainThread()
            // Non-positive scale factors are dropped before reaching scaleMap.
            if (scaleFactor <= 0f) {
                return
            }
            mapContainer?.map?.let { map ->
                scaleMap(map, focusX, focusY, scaleFactor)
            }
        }

        override fun onScroll(distanceX: Float, distanceY: Float) {
            checkMainThread()
            mapContainer?.map?.let { map ->
                scrollMap(map, distanceX, distanceY)
            }
        }
    }

    private val rendererCallback = object : GLESRenderer.Callback {
        override fun onInputSurfacesReady(surfaces: List<Surface>) {
            checkMainThread()
            check(surfaces.size == 2)
            mapSurface = surfaces[0]
            userSurface = surfaces[1]

            // The subclass UI surface is announced first, sized like the host container.
            onSurfaceAvailable(
                surface = userSurface!!,
                width = surfaceContainer!!.width,
                height = surfaceContainer!!.height,
            )

            // Wraps the map input surface with the host size and dpi, so the map draws into the
            // renderer rather than the host surface.
            val mapSurfaceContainer = SurfaceContainer(
                mapSurface, surfaceContainer!!.width,
                surfaceContainer!!.height,
                surfaceContainer!!.dpi,
            )

            try {
                val currentMapContainer = mapContainer
                // Example: the host destroys its surface and offers a new one. The existing map is
                // moved with setMapSurface, and createAndInitMap runs only the first time.
                if (currentMapContainer != null) {
                    setMapSurface(currentMapContainer, mapSurfaceContainer)
                } else {
                    createMapAutoCloseable = createAndInitMap(
                        DGis.context(),
                        mapOptions,
                        mapSurfaceContainer,
                        onMapReadyCallback,
                        onMapErrorCallback,
                    )
                }
            } catch (e: Exception) {
                // Creation errors go to the subclass and are not thrown out of the renderer
                // callback.
                onMapReadyException(e)
            }
        }

        override fun onInputSurfacesReadyException(exception: Exception) {
            checkMainThread()
            onMapReadyException(exception)
        }

        // Render errors are ignored.
        override fun onRenderException(exception: Exception) {}
    }

    private val onMapReadyCallback: (MapContainer) -> Unit = { mapContainer ->
        checkMainThread()
        try {
            // The surfaces may have been released while the map was being created. The map is then
            // detached from its surface but kept, to be re-pointed when the next surfaces are
            // ready.
            if (mapSurface == null) {
                destroyMapSurface(mapContainer)
            }

            setMapVisible(mapContainer)
            this@AndroidAutoMapSession.mapContainer = mapContainer

            mapAutoCloseables = listOf(
                mapContainer.map.hideCopyrightChannel.connect { hideCopyright -> copyright.visible = !hideCopyright },
                mapContainer.map.productTypeChannel.connect { productType -> copyright.productType = productType },
            )
            onMapReady(mapContainer.map)
        } catch (e: Exception) {
            onMapReadyException(e)
        }
    }

    private val onMapErrorCallback: (Exception) -> Unit = { e ->
        checkMainThread()
        onMapReadyException(e)
    }

    init {
        // Added in init, so the observer already receives onCreate.
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The render thread is joined before its input surfaces are released. The subclass is notified
     * before its surface is released, matching the promise that rendering has stopped. The map is
     * detached before its surface is released, and the host surface is released last.
     */
    private fun releaseSurfacesAndRenderer() {
        renderer?.releaseAndJoinRenderThread()
        renderer = null
        userSurface?.let { onSurfaceDestroyed(it) }
        userSurface?.release()
        userSurface = null
        mapContainer?.let { destroyMapSurface(it) }
        mapSurface?.release()
        mapSurface = null
        surfaceContainer?.surface?.release()
        surfaceContainer = null
    }

    /**
     * Closes any creation still in progress, drops the channel connections, then destroys the map.
     */
    private fun releaseMap() {
        createMapAutoCloseable?.close()
        createMapAutoCloseable = null
        mapAutoCloseables = emptyList()
        mapContainer?.let { destroyMap(it) }
        mapContainer = null
    }

    /**
     * Called when the surface for user UI becomes available.
     *
     * @param surface output surface where UI will be drawn
     * @param width surface width, valid until onSurfaceDestroyed is called
     * @param height surface height, valid until onSurfaceDestroyed is called
     */
    public abstract fun onSurfaceAvailable(surface: Surface, width: Int, height: Int)

    /**
     * Called before the user UI surface is released.
     * Rendering is already stopped when onSurfaceDestroyed is called.
     *
     * @param surface output surface where UI are drawn.
     */
    public abstract fun onSurfaceDestroyed(surface: Surface)

    public fun setTheme(theme: MapTheme) {
        // Passes the enum constant name as the theme attribute; does nothing until a map is ready.
        mapContainer?.map?.setAttribute("theme", AttributeValue(theme.name))
    }

    /**
     * Called when user clicks on surface.
     */
    public abstract fun onSurfaceClicked(x: Float, y: Float)

    /**
     * Called every time map initialization fails.
     */
    public abstract fun onMapReadyException(exception: Exception)

    /**
     * Called when map is created and ready to use.
     * Called in main thread.
     */
    public abstract fun onMapReady(map: Map)

    /**
     * Set copyright position on screen.
     */
    public fun setCopyrightPosition(position: CopyrightPosition) {
        copyright.position = position
    }

    private fun checkMainThread() {
        // check throws IllegalStateException with this message when called off the main looper.
        check(Looper.myLooper() == Looper.getMainLooper()) { "This code must run on the main thread." }
    }
}
