package ru.alneria.sdk.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import java.lang.ref.WeakReference
import ru.alneria.sdk.DGis
import ru.alneria.sdk.Future
import ru.alneria.sdk.Logger
import ru.alneria.sdk.ReadyFuture
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.createDefaultSource

/**
 * Only the theme name reaches the map, through the same "theme" attribute that initMap sets on the
 * builder. The loading background is not sent.
 */
internal fun Map.setTheme(theme: MapTheme) {
    this.setAttribute("theme", AttributeValue(theme.name))
}

/**
 * True only when the night bits equal UI_MODE_NIGHT_YES. Undefined or no-night modes count as day.
 */
internal val Configuration.nightMode: Boolean
    get() = this.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * DG:Core Map View
 *
 * UI component responsible for displaying a map within your application's interface.
 * You can pass [MapOptions] either through XML attributes (see [MapOptions.fromAttributes]) or in code.
 *
 * MapView subscribes to the [LifecycleOwner][androidx.lifecycle.LifecycleOwner] found in the view hierarchy.
 */
open class MapView : FrameLayout, DefaultLifecycleObserver {
    /**
     * The view that renders the map: SurfaceView or TextureView, chosen by the render mode.
     */
    private lateinit var surfaceView: MapViewImpl

    /**
     * This view is placed over the render view to avoid displaying garbage
     * while the map is downloading and rendering the first frame.
     * Removed and nullified at the end
     */
    private var coverView: View? = null

    private lateinit var dgisCopyrightView: DGisCopyrightView

    /**
     * Set once in init. initMap writes default sources back into this same object when none were
     * given.
     */
    lateinit var mapOptions: MapOptions
        private set

    /**
     * Either setter forwards both limits to the renderer if one exists. onMapReady forwards them
     * again after creating the renderer, so values set earlier still apply.
     */
    var maxFps: Fps? = null
        set(value) {
            field = value
            updateRendererFps()
        }

    /**
     * Applied together with maxFps through updateRendererFps.
     */
    var powerSavingMaxFps: Fps? = null
        set(value) {
            field = value
            updateRendererFps()
        }

    /**
     * SDK map object. Available only after the completion of [getMapAsync].
     */
    private var map: Map? = null
    /**
     * Non-null only while creation is pending. onMapReady clears it, and detach closes it.
     */
    private var createMapFuture: Future<Map>? = null
    /**
     * The provider and renderer exist only between onMapReady and detach. The FPS, snapshot and
     * loading calls check the renderer for null.
     */
    private var surfaceProvider: MapSurfaceProvider? = null
    private var renderer: MapRenderer? = null

    /**
     * Lives as long as the view. It is attached to each new map and detached on window detach, and
     * the render view reads its engine for touches.
     */
    private val gestureRecognitionManager: MapGestureRecognitionManager = MapGestureRecognitionManager()

    private var interactivityChangedCloseable: AutoCloseable? = null

    private var hideCopyrightChangedCloseable: AutoCloseable? = null

    private var productTypeCloseable: AutoCloseable? = null

    private var lifecycleSubscription: AutoCloseable? = null

    private lateinit var _mapTheme: MapTheme
    /**
     * getMapAsync queues callbacks here when no shared map exists yet. onMapReady runs them and
     * then clears the list.
     */
    private val readyMapCallbacks: MutableList<((Map) -> Unit)> = mutableListOf()
    private var attachedToWindow: Boolean = false
    /**
     * Starts true, so a view with no lifecycle owner still counts as started in
     * updateMapVisibility.
     */
    private var activityIsStarted: Boolean = true

    /**
     * User margins and window insets are kept apart and summed per side in updateCopyrightMargins.
     */
    private var copyrightMargins = Margins()
    private var copyrightInsets = Margins()

    /**
     * The user's observer. updateTouchEventObserver may wrap it before it reaches the gesture
     * manager.
     */
    private var touchEventsObserver: TouchEventsObserver? = null
    private val objectTappedCallbacks: MutableList<((RenderedObjectInfo) -> Unit)> = mutableListOf()
    private val objectLongTouchCallbacks: MutableList<((RenderedObjectInfo) -> Unit)> = mutableListOf()
    /**
     * The map given to callers and to saved state. The view draws through map, which is a clone of
     * it. It is set by the Map constructor, by restored state or by creation.
     */
    private var sharedMap: Map? = null

    /**
     * @suppress
     */
    constructor(context: Context) : super(context) {
        init(MapOptions())
    }

    /**
     * @suppress
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(MapOptions.fromAttributes(context, attrs), attrs)
    }

    constructor(context: Context, map: Map) : super(context) {
        // A map passed here is cloned on attach, so no new map is built.
        sharedMap = map
        init(MapOptions())
    }

    /**
     * Creates the view with the given [options].
     */
    constructor(context: Context, options: MapOptions) : super(context) {
        init(options)
    }

    /**
     * A channel with FPS
     */
    val fpsChannel: StatefulChannel<Fps>
        get() {
            // Throws until onMapReady creates the renderer, and again after detach closes it.
            return renderer?.fpsChannel
                ?: throw IllegalArgumentException("Map must be initialized (getMapAsync completed) before getting MapView.fpsChannel")
        }

    /**
     * Real view, which renders the map. Can be SurfaceView or TextureView
     */
    fun getRenderView(): View = surfaceView.view

    /**
     * Object that handles all map gestures
     */
    val gestureManager: GestureManager?
        get() = gestureRecognitionManager.getGestureManager()

    /**
     * Map theme that will be applied to the map view after its initialising with the [getMapAsync]
     */
    val mapTheme: MapTheme
        get() = _mapTheme

    /**
     * Sets the background color for the map cover image.
     *
     * @param color color to use
     * @see [MapView.setBackground]
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Keeps the cover's colour in step while the cover exists. After the first render
        // coverView is null, so only the view itself changes.
        coverView?.setBackgroundColor(color)
    }

    /**
     * Sets the background drawable of the map cover image.
     *
     * @param background drawable to use
     * @see [MapView.setBackgroundColor]
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        coverView?.background = background
    }

    /**
     * Sets the background color for the map cover image.
     *
     * @param resid color to use
     * @see [MapView.setBackground]
     * @see [MapView.setBackgroundColor]
     */
    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        coverView?.setBackgroundResource(resid)
    }

    /**
     * Sets a function to open website URIs of the copyright view.
     */
    fun setUriOpener(uriOpener: (String) -> Unit) {
        dgisCopyrightView.uriOpener = uriOpener
    }

    /**
     * Copyright view indicating API version.
     */
    var showApiVersionInCopyrightView: Boolean = false
        set(show) {
            field = show
            dgisCopyrightView.showApiVersionInCopyrightView = field
        }

    /**
     * Reports whether XML set android:background, and if so copies the view's background onto the
     * cover.
     */
    private fun setBackgroundAttributeColor(attrs: AttributeSet): Boolean {
        val stateSet = intArrayOf(android.R.attr.background)
        val ta = context.obtainStyledAttributes(attrs, stateSet)
        var isBackgroundProvided = false

        if (ta.hasValue(stateSet.indexOf(android.R.attr.background))) {
            isBackgroundProvided = true
            coverView?.background = background
        }

        ta.recycle()
        return isBackgroundProvided
    }

    internal fun waitForLoading(): Future<Boolean> {
        // Returns false at once when no renderer exists yet.
        return renderer?.waitForLoading() ?: ReadyFuture(false)
    }

    private fun init(options: MapOptions, attrs: AttributeSet? = null) {
        coverView = View(context)
        addView(coverView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

        mapOptions = options

        // With no theme in options, day or night is picked from the current configuration, reusing
        // the default themes' loading colours. For example, with night mode on the result is named
        // "night" and uses defaultDarkTheme's background.
        val theme = mapOptions.mapTheme ?: {
            val isDarkTheme: Boolean = resources.configuration.nightMode
            val themeName = if (isDarkTheme) "night" else "day"
            val loadingBackground = if (isDarkTheme) MapTheme.defaultDarkTheme.loadingBackground else MapTheme.defaultTheme.loadingBackground
            MapTheme(themeName, loadingBackground)
        }.invoke()
        _mapTheme = theme

        // Because of the override, this also paints the cover. initMap later reads this
        // ColorDrawable as the map's background colour.
        setBackgroundColor(mapTheme.loadingBackground.argb)

        // Every render mode other than SURFACE gets the TextureView.
        surfaceView = when (mapOptions.renderMode) {
            MapRenderMode.SURFACE -> MapSurfaceView(context)
            else -> MapTextureView(context)
        }
        addView(surfaceView.view, 0)

        dgisCopyrightView = DGisCopyrightView(context)
        addView(dgisCopyrightView)
        setCopyrightGravity(Gravity.END or Gravity.BOTTOM)
        ViewCompat.setOnApplyWindowInsetsListener(dgisCopyrightView) { v, insets ->
            onApplyCopyrightWindowInsets(v, insets)
        }

        showApiVersionInCopyrightView = false

        // These go through the setters, but no renderer exists yet, so they take effect in
        // onMapReady.
        maxFps = mapOptions.maxFps
        powerSavingMaxFps = mapOptions.powerSavingMaxFps
    }

    /**
     * Builds a new map from the options: sources, display density, theme, font scale, background,
     * style, position, attributes and the optional presets. The map is then created
     * asynchronously.
     */
    private fun initMap() {
        val context = DGis.context()

        val mapBuilder = MapBuilder()
        if (mapOptions.sources == null) {
            // The default source is stored back into mapOptions, so later builds reuse it.
            mapOptions.sources = listOf(createDefaultSource(context))
        }
        for (source in mapOptions.sources!!) {
            mapBuilder.addSource(source)
        }
        mapBuilder.setDevicePpi(
            DevicePpi(resources.displayMetrics.densityDpi.toFloat()),
            DeviceDensity(resources.displayMetrics.density)
        )
        mapBuilder.setAttribute("theme", AttributeValue(mapTheme.name))
        mapBuilder.setSystemFontIconSizeMultiplier(resources.configuration.fontScale)

        // Only a plain ColorDrawable is passed to the map. Any other drawable leaves the builder's
        // default colour.
        val backgroundColor = background

        if (backgroundColor is ColorDrawable) {
            mapBuilder.setBackgroundColor(Color(backgroundColor.color))
        }

        mapOptions.styleFile?.let { mapBuilder.setStyle(context, it) }

        mapBuilder.setPosition(mapOptions.position)

        mapBuilder.setAttributes(mapOptions.mapAttributes)

        mapOptions.fontIconSizeMultiplier?.let { mapBuilder.setFontIconSizeMultiplier(it.toFloat()) }

        mapOptions.graphicsPreset?.let { mapBuilder.setGraphicsPreset(it) }

        val future = mapBuilder.createMap(context)
        // On success the new map becomes sharedMap and the view keeps its own clone, the same
        // split the attach path uses. Failure is only logged.
        future.onComplete({ map: Map ->
            sharedMap = map
            this.map = map.clone()
            onMapReady()
        }, { e ->
            Logger.e("Failed to create Map:", e)
        })
        this.createMapFuture = future
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedToWindow = true

        // In the layout editor no map is created or observed.
        if (isInEditMode) {
            return
        }

        // Reuses the shared map if its clone is valid. onMapReady is posted to the main looper and
        // skipped if a detach has cleared map before then.
        val newMap = sharedMap?.let { it.clone() }
        if (newMap != null && newMap.isValid()) {
            map = newMap
            Handler(Looper.getMainLooper()).post {
                if (this.map != null) {
                    onMapReady()
                }
            }
        } else {
            initMap()
        }

        // Without a lifecycle owner, onStart and onStop never arrive, and visibility depends only
        // on attachment and view visibility.
        val lifecycleOwner = ViewTreeLifecycleOwner.get(this)
        if (lifecycleOwner == null) {
            Logger.e("LifecycleOwner was not found. MapView will not work properly")
        } else {
            lifecycleOwner.lifecycle.addObserver(this)
            lifecycleSubscription = AutoCloseable { lifecycleOwner.lifecycle.removeObserver(this) }
        }
    }

    /**
     * Closes creation, render-view and gesture bindings, subscriptions and the renderer. The map
     * is marked hidden while the provider and map still exist, and only then are they closed.
     * sharedMap is kept so a later attach can clone it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attachedToWindow = false

        createMapFuture?.close()
        createMapFuture = null

        surfaceView.detachFromMap()

        gestureRecognitionManager.detachFromMap()

        interactivityChangedCloseable?.close()
        interactivityChangedCloseable = null

        hideCopyrightChangedCloseable?.close()
        hideCopyrightChangedCloseable = null

        productTypeCloseable?.close()
        productTypeCloseable = null

        renderer?.close()
        renderer = null

        updateMapVisibility()

        surfaceProvider?.close()
        surfaceProvider = null

        map?.close()
        map = null

        lifecycleSubscription?.close()
        lifecycleSubscription = null
    }

    /**
     * Set callback to be called when map is ready to interact with in Main thread. Callback
     * receives a [Map], on which all operations on SDK map are performed.
     * @param callback a callback for returning a [Map]
     */
    fun getMapAsync(callback: ((Map) -> Unit)) {
        // When a shared map already exists, the callback gets it on the next main-looper turn,
        // even if this view's own map is not ready. Otherwise the callback waits in the queue for
        // onMapReady.
        if (sharedMap != null) {
            Handler(Looper.getMainLooper()).post {
                val map = this.sharedMap!!
                callback(map)
            }
        } else {
            readyMapCallbacks.add(callback)
        }
    }

    /**
     * Set touch event observer.
     * [TouchEventsObserver.onTap] and [TouchEventsObserver.onLongTouch] are called before the object lookup
     * that runs callbacks added with [addObjectTappedCallback] and [addObjectLongTouchCallback].
     * [TouchEventsObserver.onDragBegin], [TouchEventsObserver.onDragMove]
     * and [TouchEventsObserver.onDragEnd] don't call any callback added with [addObjectTappedCallback] or [addObjectLongTouchCallback]
     *
     * @param observer listener for touch events
     */
    fun setTouchEventsObserver(observer: TouchEventsObserver?) {
        // Skips rebuilding when the same observer is set again.
        if (touchEventsObserver == observer) {
            return
        }
        touchEventsObserver = observer
        updateTouchEventObserver()
    }

    /**
     * Add object tapped callback.
     * It is called when a tap hits an object on the map.
     *
     * @param callback callback to be called if such event occurs
     */
    fun addObjectTappedCallback(callback: ((RenderedObjectInfo) -> Unit)) {
        objectTappedCallbacks += callback
        updateTouchEventObserver()
    }

    /**
     * Remove previously added object tapped callback
     *
     * @param callback
     */
    fun removeObjectTappedCallback(callback: ((RenderedObjectInfo) -> Unit)) {
        objectTappedCallbacks -= callback
        updateTouchEventObserver()
    }

    /**
     * Add objectLongTouch callback.
     * It is called when a long touch hits an object on the map.
     *
     * @param callback callback to be called if such event occurs
     */
    fun addObjectLongTouchCallback(callback: ((RenderedObjectInfo) -> Unit)) {
        objectLongTouchCallbacks += callback
        updateTouchEventObserver()
    }

    /**
     * Remove previously added objectLongTouch callback
     *
     * @param callback
     */
    fun removeLongTouchCallback(callback: ((RenderedObjectInfo) -> Unit)) {
        objectLongTouchCallbacks -= callback
        updateTouchEventObserver()
    }

    /**
     * With no object callbacks, the user observer is installed directly. Otherwise a wrapper is
     * installed that calls the observer and then runs the object lookup. This does not happen if
     * the manager already holds another non-null observer, such as an earlier wrapper, which is
     * kept. The wrapper reads the fields at call time, so later list or observer changes apply
     * without replacing it.
     */
    private fun updateTouchEventObserver() {
        if (objectTappedCallbacks.isEmpty() && objectLongTouchCallbacks.isEmpty()) {
            gestureRecognitionManager.touchEventsObserver = touchEventsObserver
            return
        }

        if (gestureRecognitionManager.touchEventsObserver != null &&
            gestureRecognitionManager.touchEventsObserver != touchEventsObserver
        ) {
            return
        }
        gestureRecognitionManager.touchEventsObserver =
            object : TouchEventsObserver {
                override fun onTap(point: ScreenPoint) {
                    touchEventsObserver?.onTap(point)
                    callMapObjectCallbacks(point, objectTappedCallbacks)
                }

                override fun onLongTouch(point: ScreenPoint) {
                    touchEventsObserver?.onLongTouch(point)
                    callMapObjectCallbacks(point, objectLongTouchCallbacks)
                }

                override fun onDragBegin(data: DragBeginData) {
                    touchEventsObserver?.onDragBegin(data)
                }

                override fun onDragMove(point: ScreenPoint) {
                    touchEventsObserver?.onDragMove(point)
                }

                override fun onDragEnd() {
                    touchEventsObserver?.onDragEnd()
                }
            }
    }

    private fun callMapObjectCallbacks(
        point: ScreenPoint,
        callbacks: MutableList<(RenderedObjectInfo) -> Unit>
    ) {
        // Looks up the object under the point within ScreenDistance(1f) and passes it to each
        // callback in the list. Nothing runs when no map is ready or nothing is hit.
        map?.`$getMapObject`(point, ScreenDistance(1f))
            ?.onResult { mapObject ->
                if (mapObject == null) {
                    return@onResult
                }
                callbacks.forEach { it.invoke(mapObject) }
            }
    }

    /**
     * Set margins for copyright view. It can be useful, if you want to use other UI components on the map view
     * Positions in pixels
     */
    fun setCopyrightMargins(left: Int, top: Int, right: Int, bottom: Int) {
        copyrightMargins = Margins(left, top, right, bottom)
        updateCopyrightMargins()
    }

    /**
     * Each side is inset plus margin. For example, a bottom inset of 48 and a margin of 16 give 64
     * px. Reassigning layoutParams requests a new layout.
     */
    private fun updateCopyrightMargins() {
        val layoutParams = dgisCopyrightView.layoutParams as LayoutParams
        layoutParams.setMargins(
            copyrightInsets.left + copyrightMargins.left,
            copyrightInsets.top + copyrightMargins.top,
            copyrightInsets.right + copyrightMargins.right,
            copyrightInsets.bottom + copyrightMargins.bottom
        )
        dgisCopyrightView.layoutParams = layoutParams
    }

    /**
     * Set gravity for copyright view
     *
     * @param gravity gravity
     */
    fun setCopyrightGravity(gravity: Int) {
        // Only the horizontal bits decide the direction. A value that masks to LEFT gives
        // right-to-left, and anything else gives left-to-right. For example, END or BOTTOM masks
        // to RIGHT, which gives LTR.
        dgisCopyrightView.layoutDirection = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.START, Gravity.LEFT -> LAYOUT_DIRECTION_RTL
            else -> LAYOUT_DIRECTION_LTR
        }
        val layoutParams = dgisCopyrightView.layoutParams as LayoutParams
        layoutParams.gravity = gravity
        dgisCopyrightView.layoutParams = layoutParams
    }

    /**
     * Set map theme
     */
    fun setTheme(theme: MapTheme) {
        // Stored for maps built later, and applied at once to a ready map through its theme
        // attribute.
        _mapTheme = theme
        map?.let {
            it.setTheme(theme)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        activityIsStarted = true
        // Combined with attachment and view visibility in updateMapVisibility.
        updateMapVisibility()
    }

    override fun onStop(owner: LifecycleOwner) {
        activityIsStarted = false
        updateMapVisibility()
        super.onStop(owner)
    }

    /**
     * The order matters here. The provider and renderer are created before FPS and the render view
     * are wired, and callbacks receive sharedMap rather than the internal clone.
     */
    private fun onMapReady() {
        // Marks creation finished, so detach does not close a completed future.
        createMapFuture = null

        val currentMap = this.map ?: error("there is no map available")

        currentMap.camera.use {
            // Before the first layout the width is 0, so the camera keeps its own size.
            if (this@MapView.width > 0 && height > 0) {
                it.size = ScreenSize(this@MapView.width, height)
            }
        }

        surfaceProvider = MapSurfaceProvider.get(currentMap)
        renderer = MapRenderer.create(currentMap)
        updateRendererFps()

        gestureRecognitionManager.attachToMap(currentMap)
        // Just assigned above, so non-null here. The render view hands over any surface it already
        // has.
        surfaceView.attachToMap(surfaceProvider!!, gestureRecognitionManager)

        updateMapVisibility()

        currentMap.setTheme(mapTheme)
        currentMap.`$setSystemFontIconSizeMultiplier`(resources.configuration.fontScale)

        interactivityChangedCloseable = currentMap.interactiveChannel.connect { isInteractive ->
            dgisCopyrightView.interactive = isInteractive
        }
        hideCopyrightChangedCloseable = currentMap.hideCopyrightChannel.connect { hideCopyright ->
            dgisCopyrightView.hideDgisLogo = hideCopyright
        }
        productTypeCloseable = currentMap.productTypeChannel.connect { productType ->
            dgisCopyrightView.productType = productType
        }

        // invoke onReadyCallback
        val newMap = this.sharedMap ?: error("map cannot be returned")
        // Each queued callback runs once with the same object getMapAsync hands out, and the queue
        // is then emptied.
        readyMapCallbacks.forEach { it.invoke(newMap) }
        readyMapCallbacks.clear()

        // The cover is removed after the first render, whether waiting succeeds or fails.
        renderer!!.waitForRendering().onComplete({ hideCover() }, { e ->
            Logger.e("MapView.waitForRendering error:", e)
            hideCover()
        })
    }

    private fun hideCover() {
        // Once the cover is gone, the background setters only change the view itself.
        removeView(coverView)
        coverView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the map's system font scale matched to the new configuration.
        this.map?.`$setSystemFontIconSizeMultiplier`(newConfig.fontScale)
    }

    override fun onSaveInstanceState(): Parcelable {
        // Saving registers sharedMap in the static table under the clone's id. The parcel only
        // carries that int.
        return SavedState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state == null) return
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // A map passed to the constructor wins. ss.map is null when the registered map was
        // collected or is no longer valid.
        if (sharedMap == null) {
            sharedMap = ss.map
        }
    }

    /**
     * @suppress
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateMapVisibility()
    }

    private fun onApplyCopyrightWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsMask = mapOptions.copyrightInsetsSides ?: CopyrightInsetsSide.all()
        if (insetsMask and CopyrightInsetsSide.all() != 0) {
            if (insetsMask and CopyrightInsetsSide.LEFT.value != 0) {
                copyrightInsets.left = insets.systemWindowInsetLeft
            }
            if (insetsMask and CopyrightInsetsSide.TOP.value != 0) {
                copyrightInsets.top = insets.systemWindowInsetTop
            }
            if (insetsMask and CopyrightInsetsSide.RIGHT.value != 0) {
                copyrightInsets.right = insets.systemWindowInsetRight
            }
            if (insetsMask and CopyrightInsetsSide.BOTTOM.value != 0) {
                copyrightInsets.bottom = insets.systemWindowInsetBottom
            }

            updateCopyrightMargins()
        }

        return insets
    }

    /**
     * Take a snapshot of the current map view state.
     * @param copyrightPosition position of copyright
     */
    fun takeSnapshot(copyrightPosition: Alignment = Alignment.BOTTOM_RIGHT): Future<ImageData> {
        // error() throws IllegalStateException before readiness and after detach.
        return renderer?.takeSnapshot(copyrightPosition) ?: error("DGis MapRenderer must be ready")
    }

    /**
     * Use default gesture recognition engine
     */
    fun useDefaultGestureRecognitionEngine() {
        gestureRecognitionManager.useDefaultGestureRecognitionEngine()
    }

    /**
     * Use custom gesture recognition engine
     */
    fun useCustomGestureRecognitionEngine(customGestureRecognitionEngine: MapGestureRecognitionEngine) {
        gestureRecognitionManager.useCustomGestureRecognitionEngine(customGestureRecognitionEngine)
    }

    private fun updateRendererFps() {
        // Does nothing until a renderer exists.
        renderer?.setMaxFps(maxFps, powerSavingMaxFps)
    }

    private fun updateMapVisibility() {
        // Visible only when started, attached and VISIBLE. The provider's active flag and the
        // map's state are both set from this one value.
        val isMapVisible = activityIsStarted && attachedToWindow && visibility == VISIBLE
        surfaceProvider?.setActive(isMapVisible)
        map?.mapVisibilityState =
            if (isMapVisible) MapVisibilityState.VISIBLE else MapVisibilityState.HIDDEN
    }

    /**
     * Only the map id goes through the parcel. The Map itself sits in the companion table behind a
     * weak reference, so restoring finds it only within the same process and while it is still
     * reachable.
     */
    private class SavedState : View.BaseSavedState {
        /**
         * Stays at this default when there was no map or no shared map at save time.
         */
        private var mapId: MapId = MapId(0)

        private constructor(parcel: Parcel) : super(parcel) {
            mapId = MapId(parcel.readInt())
        }

        constructor(mapView: MapView, parentState: Parcelable?) : super(parentState) {
            val map = mapView.map
            if (map != null) {
                val sharedMap = mapView.sharedMap
                if (sharedMap != null) {
                    // The key comes from the view's clone, while the value stored is sharedMap.
                    mapId = map.id
                    maps[mapId] = WeakReference(sharedMap)
                }
            }
        }

        val map: Map?
            get() {
                // Null when the entry is missing, the map was collected, or it reports itself
                // invalid.
                val map = maps[mapId]?.get()
                return if (map?.isValid() == true) map else null
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(mapId.value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Shared by every MapView in the process, holding weak references only.
             */
            private val maps = mutableMapOf<MapId, WeakReference<Map>>()
        }
    }

    /**
     * Mutable so inset handling can update single sides in place.
     */
    private data class Margins(
        var left: Int = 0,
        var top: Int = 0,
        var right: Int = 0,
        var bottom: Int = 0
    )
}
