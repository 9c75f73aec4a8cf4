package ru.alneria.sdk.androidauto

import android.os.SystemClock

import androidx.car.app.SurfaceContainer

import kotlin.math.ln

import ru.alneria.sdk.Context
import ru.alneria.sdk.Duration
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.createDefaultSource
import ru.alneria.sdk.map.AttributeValue
import ru.alneria.sdk.map.DeviceDensity
import ru.alneria.sdk.map.DevicePpi
import ru.alneria.sdk.map.DirectMapControlBeginEvent
import ru.alneria.sdk.map.DirectMapControlEndEvent
import ru.alneria.sdk.map.DirectMapScalingEvent
import ru.alneria.sdk.map.DirectMapShiftEvent
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapBuilder
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapRenderer
import ru.alneria.sdk.map.MapSurfaceProvider
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.MapVisibilityState
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.map.ScreenShift
import ru.alneria.sdk.map.Source

/**
 * Base-2 logarithm via natural logs; log2(2.0) = 1.0, log2(0.5) = -1.0. Non-positive input yields
 * NaN or negative infinity.
 */
private fun log2(value: Double): Double = ln(value) / ln(2.0)

/**
 * Creates a map.
 *
 * @param sdkContext SDK context.
 * @param mapOptions Map options.
 * @param devicePpi Device PPI.
 * @param screenSize Screen size.
 */
fun createMap(sdkContext: Context, mapOptions: MapOptions, devicePpi: DevicePpi, screenSize: ScreenSize) =
    MapBuilder().apply {
        // A missing theme falls back to the default theme's name.
        setAttribute("theme", AttributeValue(mapOptions.mapTheme?.name ?: MapTheme.defaultTheme.name))
        // With no sources in the options, a single default source is created from the SDK context.
        val sources: List<Source> = mapOptions.sources ?: listOf(createDefaultSource(sdkContext))
        sources.forEach {
            addSource(it)
        }
        setSize(screenSize)
        // Density relative to the 160 ppi baseline
        setDevicePpi(devicePpi, DeviceDensity(devicePpi.value / 160))
        setPosition(mapOptions.position)
        setAttributes(mapOptions.mapAttributes)
        mapOptions.styleFile?.let {
            setStyle(sdkContext, it)
        }
        mapOptions.fontIconSizeMultiplier?.let {
            setFontIconSizeMultiplier(it.toFloat())
        }
        mapOptions.graphicsPreset?.let {
            setGraphicsPreset(it)
        }
    }.createMap(sdkContext)

/**
 * Initializes a map.
 *
 * @param map Map.
 * @param mapOptions Map options.
 * @param surfaceContainer Surface container.
 */
fun initMap(map: Map, mapOptions: MapOptions, surfaceContainer: SurfaceContainer): MapContainer {
    val renderer = MapRenderer.create(map).also { renderer ->
        renderer.setMaxFps(mapOptions.maxFps, mapOptions.powerSavingMaxFps)
    }
    val surfaceProvider = MapSurfaceProvider.get(map).also { surfaceProvider ->
        surfaceProvider.setSurface(
            surfaceContainer.surface,
            ScreenSize(surfaceContainer.width, surfaceContainer.height)
        )
    }
    return MapContainer(map, renderer, surfaceProvider)
}

/**
 * Creates and initializes a map.
 *
 * @param sdkContext SDK context.
 * @param mapOptions Map options.
 * @param surfaceContainer Surface container.
 * @param resultCallback Callback with the created map container on success.
 * @param errorCallback Callback called on error.
 * @return [AutoCloseable] of the pending map creation.
 */
fun createAndInitMap(
    sdkContext: Context,
    mapOptions: MapOptions,
    surfaceContainer: SurfaceContainer,
    resultCallback: (MapContainer) -> Unit,
    errorCallback: (Exception) -> Unit
): AutoCloseable {
    val future = createMap(
        sdkContext,
        mapOptions,
        DevicePpi(surfaceContainer.dpi.toFloat()),
        ScreenSize(surfaceContainer.width, surfaceContainer.height)
    )
    // The map is wired to a renderer and the surface only after creation succeeds.
    future.onComplete({ map ->
        resultCallback(
            initMap(map, mapOptions, surfaceContainer)
        )
    }, {
        errorCallback(it)
    })
    // The returned handle lets the caller close a pending creation; the callbacks fire only if the
    // future completes.
    return future as AutoCloseable
}

/**
 * Updates the visibility of the map.
 *
 * @param mapContainer The map container containing the map, rendering, and surface.
 * @param visible `true` to make the map visible, `false` to make it hidden.
 */
fun updateMapVisibility(mapContainer: MapContainer, visible: Boolean) {
    // Surface activity and the map visibility state are always switched together so they never
    // disagree.
    mapContainer.surfaceProvider.setActive(visible)
    mapContainer.map.mapVisibilityState = (if (visible) MapVisibilityState.VISIBLE else MapVisibilityState.HIDDEN)
}

/**
 * Makes the map visible.
 *
 * @param mapContainer The map container containing the map, rendering, and surface.
 */
fun setMapVisible(mapContainer: MapContainer) =
    updateMapVisibility(mapContainer, true)

/**
 * Makes the map hidden.
 *
 * @param mapContainer The map container containing the map, rendering, and surface.
 */
fun setMapHidden(mapContainer: MapContainer) =
    updateMapVisibility(mapContainer, false)

/**
 * Sets the map surface.
 *
 * @param mapContainer The map container containing the map, rendering, and surface.
 * @param surfaceContainer The surface container containing the surface and its properties.
 */
fun setMapSurface(mapContainer: MapContainer, surfaceContainer: SurfaceContainer) =
    mapContainer.surfaceProvider.setSurface(
        surfaceContainer.surface,
        ScreenSize(surfaceContainer.width, surfaceContainer.height)
    )

/**
 * Destroys the map surface.
 *
 * @param mapContainer The map container containing the map, rendering, and surface.
 */
fun destroyMapSurface(mapContainer: MapContainer) =
    mapContainer.surfaceProvider.destroySurface()

/**
 * Destroys the map.
 *
 * @param mapContainer The map container containing the map, rendering, and surface.
 */
fun destroyMap(mapContainer: MapContainer) {
    // Hiding first deactivates the surface and marks the map hidden before the renderer, surface
    // provider and map are closed in that order.
    setMapHidden(mapContainer)
    mapContainer.renderer.close()
    mapContainer.surfaceProvider.close()
    mapContainer.map.close()
}

/**
 * Scrolls the map.
 *
 * @param distanceX The scroll amount in the x-direction (horizontal).
 * @param distanceY The scroll amount in the y-direction (vertical).
 */
fun scrollMap(map: Map, distanceX: Float, distanceY: Float) {
    // Uptime in milliseconds since boot, shared by the change and end events so both carry the
    // same timestamp.
    val now = Duration(SystemClock.elapsedRealtime())
    // Each gesture is wrapped in a begin/end pair so the map treats the single shift or scale as
    // one complete direct-control interaction.
    map.processEvent(DirectMapControlBeginEvent())
    map.processEvent(
        DirectMapShiftEvent(
            ScreenShift(-distanceX, -distanceY),
            ScreenPoint(0.5f, 0.5f),
            now
        )
    )
    map.processEvent(DirectMapControlEndEvent(now))
}

/**
 * Zooms the map.
 *
 * @param focusX The x-coordinate of the focus point for zooming.
 * @param focusY The y-coordinate of the focus point for zooming.
 * @param scaleFactor The scale factor for zooming.
 */
fun scaleMap(map: Map, focusX: Float, focusY: Float, scaleFactor: Float) {
    val now = Duration(SystemClock.elapsedRealtime())
    map.processEvent(DirectMapControlBeginEvent())
    // The scale event takes a zoom delta in log2 units, so a pinch factor of 2.0 becomes +1 zoom
    // level, 0.5 becomes -1, and 1.0 becomes 0.
    map.processEvent(
        DirectMapScalingEvent(log2(scaleFactor.toDouble()).toFloat(), now, ScreenPoint(focusX, focusY))
    )
    map.processEvent(DirectMapControlEndEvent(now))
}
