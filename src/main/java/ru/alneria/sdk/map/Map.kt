package ru.alneria.sdk.map

import ru.alneria.sdk.Channel
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * The map class is used to display the downloadable map data.
 *
 * Contains the properties, initial notifications and class methods.
 *
 * Map object created using [MapBuilder].
 *
 * @see [Camera]
 * @see [MapBuilder]
 */
class Map internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Map identifier. You can use it to compare maps.
     */
    val id: MapId get() = _id()

    /**
     * Map center point display settings.
     *
     * @see [getCamera]
     */
    val camera: Camera get() = _camera()

    /**
     * Manages indoor views display.
     *
     * @see [getIndoorManager]
     */
    val indoorManager: IndoorManager get() = _indoorManager()

    /**
     * Notifier for the map displayed data load status.
     */
    val dataLoadingStateChannel: StatefulChannel<MapDataLoadingState> get() = _dataLoadingStateChannel()

    /**
     * Current status of map data load.
     */
    val dataLoadingState: MapDataLoadingState get() = _dataLoadingState()

    /**
     * Notifier about setting a new style for the map.
     */
    val styleChannel: StatefulChannel<Style> get() = _styleChannel()

    /**
     * Style modifying the app appearance from the inside. It is used to create a custom design of the map.
     *
     * @see [getStyle]
     * @see [setStyle]
     */
    var style: Style
        get() = _style()
        set(value) {
            // Setting the style goes straight to the native map; the value read back comes from
            // native state, and styleChannel reports the change.
            _setStyle(value)
        }

    /**
     * Notifier about the font icon size change.
     */
    val fontIconSizeMultiplierChannel: StatefulChannel<Float>
        get() = _fontIconSizeMultiplierChannel()

    /**
     * Font icons size change.
     *
     * @see [getFontIconSizeMultiplier]
     * @see [setFontIconSizeMultiplier]
     */
    var fontIconSizeMultiplier: Float
        get() = _fontIconSizeMultiplier()
        set(value) {
            // The value is passed through unchecked; any range rule is applied on the native side.
            _setFontIconSizeMultiplier(value)
        }

    /**
     * All sources added to display the download map data.
     *
     * @see [addSource]
     * @see [removeSource]
     */
    val sources: List<Source> get() = _getSources()

    /**
     * Notifier about changing map display status.
     */
    val mapVisibilityStateChannel: StatefulChannel<MapVisibilityState> get() = _mapVisibilityStateChannel()

    /**
     * Map display status.
     *
     * @see [getMapVisibilityState]
     * @see [setMapVisibilityState]
     */
    var mapVisibilityState: MapVisibilityState
        get() = _mapVisibilityState()
        set(value) {
            // Visibility state is stored natively and reported through mapVisibilityStateChannel.
            _setMapVisibilityState(value)
        }

    /**
     * Internal redraw signal; every read calls into native code and returns a channel object from
     * there.
     */
    internal val needRedraw: Channel<Boolean> get() = _needRedraw()

    /**
     * Native accessor behind needRedraw.
     */
    private external fun _needRedraw(): Channel<Boolean>

    /**
     * Attributes class. Collection of attributes. Helps to store some information on Map object.
     */
    val attributes: Attributes get() = _attributes()

    /**
     * The notifier of map interactivity status change.
     */
    val interactiveChannel: StatefulChannel<Boolean> get() = _interactiveChannel()

    /**
     * Map interactivity status.
     *
     * @see [setInteractive]
     */
    var interactive: Boolean
        get() = _interactive()
        set(value) {
            // Interactivity is stored natively and reported through interactiveChannel.
            _setInteractive(value)
        }

    internal val hideCopyrightChannel: StatefulChannel<Boolean> get() = _hideCopyrightChannel()

    internal val hideCopyright: Boolean get() = _hideCopyright()

    /**
     * Internal channel for product type changes.
     */
    internal val productTypeChannel: StatefulChannel<ProductType> get() = _productTypeChannel()

    /**
     * Internal snapshot of the product type.
     */
    internal val productType: ProductType get() = _productType()

    /**
     * Channel used to notify map owner that [GraphicsPreset] returned by [getGraphicsPresetHint] is changed.
     */
    val graphicsPresetHintChannel: StatefulChannel<GraphicsPreset> get() = _graphicsPresetHintChannel()

    /**
     * Graphics preset best fitting to current device.
     * Value can be changed during lifetime of map.
     */
    val graphicsPresetHint: GraphicsPreset get() = _graphicsPresetHint()

    /**
     * Channel used to notify map owner that [GraphicsPreset] returned by [getGraphicsPreset] is changed.
     */
    val graphicsPresetChannel: StatefulChannel<GraphicsPreset> get() = _graphicsPresetChannel()

    /**
     * Current applied graphics preset.
     *
     * @see [setGraphicsPreset]
     * @see [getGraphicsPresetHint]
     */
    var graphicsPreset: GraphicsPreset?
        get() = _graphicsPreset()
        set(value) {
            // Null is accepted here, unlike MapBuilder.setGraphicsPreset, while the native getter
            // returns a non-null preset.
            _setGraphicsPreset(value)
        }

    /**
     * Each property getter calls native code on every read, so repeated reads are not cached on
     * the Kotlin side.
     */
    private external fun _id(): MapId

    private external fun _camera(): Camera

    private external fun _indoorManager(): IndoorManager

    private external fun _dataLoadingState(): MapDataLoadingState

    private external fun _dataLoadingStateChannel(): StatefulChannel<MapDataLoadingState>

    private external fun _style(): Style

    private external fun _styleChannel(): StatefulChannel<Style>

    /**
     * Backtick names starting with a dollar sign mark calls meant for SDK internals, such as views
     * forwarding system settings.
     */
    external fun `$setSystemFontIconSizeMultiplier`(multiplier: Float)

    private external fun _fontIconSizeMultiplier(): Float

    private external fun _fontIconSizeMultiplierChannel(): StatefulChannel<Float>

    private external fun _setStyle(style: Style)

    private external fun _setFontIconSizeMultiplier(multiplier: Float)

    /**
     * Resets the multiplier set through fontIconSizeMultiplier.
     */
    external fun resetFontIconSizeMultiplier()

    private external fun _mapVisibilityState(): MapVisibilityState

    private external fun _mapVisibilityStateChannel():
            StatefulChannel<MapVisibilityState>

    /**
     * Native setter used by the mapVisibilityState property.
     */
    private external fun _setMapVisibilityState(state: MapVisibilityState)

    private external fun _attributes(): Attributes

    private external fun _getSources(): List<Source>

    private external fun _interactive(): Boolean

    private external fun _interactiveChannel(): StatefulChannel<Boolean>

    private external fun _setInteractive(interactive: Boolean)

    private external fun _hideCopyright(): Boolean

    private external fun _hideCopyrightChannel(): StatefulChannel<Boolean>

    private external fun _productType(): ProductType

    private external fun _productTypeChannel(): StatefulChannel<ProductType>

    private external fun _graphicsPresetHint(): GraphicsPreset

    private external fun _graphicsPresetHintChannel(): StatefulChannel<GraphicsPreset>

    private external fun _graphicsPreset(): GraphicsPreset

    private external fun _graphicsPresetChannel(): StatefulChannel<GraphicsPreset>

    /**
     * Nullable parameter matching the nullable graphicsPreset property.
     */
    private external fun _setGraphicsPreset(graphicsPreset: GraphicsPreset?)

    /**
     * Interactivity processing input events: touch, keyboard click, click on the mouse wheel.
     *
     * @param event Identification of the click and touch events to process.
     */
    external fun `$processEvent`(event: Event)

    /** The name the SDK's own controls call; same as [`$processEvent`]. */
    fun processEvent(event: Event) = `$processEvent`(event)

    /**
     * Screenshot creation.
     * A screenshot is an image that can be built into an imageView. For example: An image of the map being viewed.
     *
     * @param copyrightAlign alignment of a logo and informational text block [Alignment].
     */
    external fun `$takeSnapshot`(copyrightAlign: Alignment): ImageData

    /**
     * Asynchronous map objects list determination in the [centerPoint] neighbourhood
     * defined by the specified [radius].
     *
     * @param centerPoint is a screen point where the centre of the searched territory is located.
     *
     * @param radius is the area, where the search is performed.
     */
    external fun getRenderedObjects(
        centerPoint: ScreenPoint,
        radius: ScreenDistance = ScreenDistance(1f)
    ): Future<List<RenderedObjectInfo>>

    /**
     * Returns the first found object of map data.
     *
     * @param centerPoint - position of the test area's center,
     *
     * @param radius - radius of the test area.
     */
    external fun `$getMapObject`(centerPoint: ScreenPoint, radius: ScreenDistance): Future<RenderedObjectInfo>

    /**
     * Add data to the map.
     *
     * @see [removeSource]
     */
    external fun addSource(source: Source)

    /**
     * Remove source from map.
     *
     * @see [addSource]
     */
    external fun removeSource(source: Source)

    /**
     * Empty companion object so extension functions can be declared on Map.Companion.
     */
    companion object
}
