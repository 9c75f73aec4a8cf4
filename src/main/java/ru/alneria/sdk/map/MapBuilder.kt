package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.File
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize

/**
 * Map class instance builder.
 *
 * After calling the [createMap] method, the successful operation results in [Map].
 */
class MapBuilder internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /**
     * Instance creation.
     */
    constructor() : this(_constructor())

    /**
     * Adding a source including map data to a future map.
     *
     * @param source [Source]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.addSource]
     */
    external fun addSource(source: Source): MapBuilder

    /**
     * Asynchronous [Map] object creation in accordance with provided settings.
     * An asynchronous operation that will return [Map] object when completed.
     *
     * @param context platform context instance
     *
     * @return asynchronous operation result [Future] with [Map]
     **/
    external fun createMap(context: Context): Future<Map>

    /**
     * Attribute value set.
     * [AttributeValue] is a string or integer value.
     *
     * @param name the attribute name
     * @param value [AttributeValue]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setAttribute]
     */
    external fun setAttribute(name: String, value: AttributeValue): MapBuilder

    /**
     * Set attributes multiple values.
     * The values list is `Map<AttributeName, AttributeValue>`.
     *
     * @param values a collection of attribute name and value pairs
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setAttribute]
     */
    external fun setAttributes(values: kotlin.collections.Map<String, AttributeValue>): MapBuilder

    /**
     * Map background color set.
     *
     * @param color [Color]
     *
     * @return current instance of [MapBuilder]
     */
    external fun setBackgroundColor(color: Color): MapBuilder

    /**
     * CameraBehaviour set.
     *
     * @param behaviour [CameraBehaviour]
     *
     * @return current instance of [MapBuilder]
     */
    external fun setBehaviour(behaviour: CameraBehaviour): MapBuilder

    /**
     * DevicePpi set.
     *
     * @param devicePpi [DevicePpi]
     *
     * @param deviceDensity [DeviceDensity]
     *
     * @return current instance of [MapBuilder]
     */
    external fun setDevicePpi(devicePpi: DevicePpi, deviceDensity: DeviceDensity): MapBuilder

    /**
     * Algorithm camera control set.
     *
     * @param followController [FollowController]
     *
     * @return current instance of [MapBuilder]
     */
    external fun setFollowController(followController: FollowController): MapBuilder

    /**
     * Set font icon size multiplier.
     *
     * @param fontIconSizeMultiplier - multiplier
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setFontIconSizeMultiplier]
     */
    external fun setFontIconSizeMultiplier(fontIconSizeMultiplier: Float): MapBuilder

    /**
     * Set graphics preset.
     *
     * @param graphicPreset - graphics preset
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setGraphicsPreset]
     */
    external fun setGraphicsPreset(graphicPreset: GraphicsPreset): MapBuilder

    /**
     * Camera position for map set.
     *
     * @param position [CameraPosition]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.getCamera]
     */
    external fun setPosition(position: CameraPosition): MapBuilder

    /**
     * Sets the camera position so that the point at the specified position is displayed at the specified location on the screen.
     *
     * @param positionPoint [CameraPositionPoint]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.getCamera]
     */
    external fun setPositionPoint(positionPoint: CameraPositionPoint): MapBuilder

    /**
     * Map control area size set.
     *
     * @param size [ScreenSize]
     *
     * @return current instance of [MapBuilder]
     */
    external fun setSize(size: ScreenSize): MapBuilder

    /**
     * [Style] set for the created map by file.
     *
     * @param context [Context]
     *
     * @param file file interface [File]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setStyle]
     */
    external fun setStyle(context: Context, file: File): MapBuilder

    /**
     * [Style] set for the created map.
     *
     * @param style [Style]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setStyle]
     */
    external fun setStyle(style: Style): MapBuilder

    /**
     * Set font icons size scale from system settings.
     *
     * @param fontIconSizeMultiplier new scale multiplier
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setFontIconSizeMultiplier]
     */
    external fun setSystemFontIconSizeMultiplier(fontIconSizeMultiplier: Float): MapBuilder

    /**
     * [MapVisibilityState] set.
     *
     * @param state the current [MapVisibilityState]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.setMapVisibilityState]
     *
     */
    external fun setVisibilityState(state: MapVisibilityState): MapBuilder

    /**
     * Zoom restrictions set.
     *
     * @param zoomRestrictions [CameraZoomRestrictions]
     *
     * @return current instance of [MapBuilder]
     *
     * @see [Map.getCamera]
     */
    external fun setZoomRestrictions(zoomRestrictions: CameraZoomRestrictions): MapBuilder

    /**
     * Holds the native factory that the public no-argument constructor uses.
     */
    companion object {
        /**
         * JvmStatic lets the native side bind this as a static method of MapBuilder.
         */
        @JvmStatic
        private external fun _constructor(): Long
    }
}
