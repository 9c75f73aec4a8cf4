package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.Geometry

/**
 * Base camera of the map.
 *
 * You can directly operate position of a base camera of the map or indirectly choose one of registered cameras for this map.
 */
open class BaseCamera : NativeObject {

    /**
     * Wraps an existing native pointer; only SDK code can create cameras this way.
     */
    internal constructor(nativePtr: Long) : super(nativePtr)

    /** Camera projection.  */
    val projection: Projection
        get() = _projection()
    /** Channel with the camera position.  */
    val positionChannel: StatefulChannel<CameraPosition>
        get() = _positionChannel()
    /** Camera position.  */
    var position: CameraPosition
        get() = _position()
        set(value) { _setPosition(value) }

    /** Camera zoom restrictions. */
    val zoomRestrictionsChannel: StatefulChannel<CameraZoomRestrictions>
        get() = _zoomRestrictionsChannel()
    /** Camera zoom restrictions. */
    var zoomRestrictions: CameraZoomRestrictions
        get() = _zoomRestrictions()
        set(value) { _setZoomRestrictions(value) }

    /** Device ppi. Frontend use only. */
    internal val devicePpiChannel: StatefulChannel<DevicePpi>
        get() = _devicePpiChannel()
    /** Device ppi. Frontend use only. */
    internal val devicePpi: DevicePpi
        get() = _devicePpi()

    /** Device density. */
    val deviceDensityChannel: StatefulChannel<DeviceDensity>
        get() = _deviceDensityChannel()
    /** Device density. */
    val deviceDensity: DeviceDensity
        get() = _deviceDensity()

    /** Camera size.  */
    val sizeChannel: StatefulChannel<ScreenSize>
        get() = _sizeChannel()
    /** Camera size.  */
    var size: ScreenSize
        get() = _size()
        /**
         * Size is set from inside the SDK when the view resizes; callers can only read it.
         */
        internal set(value) { _setSize(value) }

    /** Camera padding. You can use this parameter to displace the camera center to any side.  */
    val paddingChannel: StatefulChannel<Padding>
        get() = _paddingChannel()
    /** Camera padding. You can use this parameter to displace the camera center to any side.  */
    var padding: Padding
        get() = _padding()
        set(value) { _setPadding(value) }

    /** Point of camera position. The point is used to set the camera position in screen space.
     *
     * @see CameraPositionPoint
     *
     */
    val positionPointChannel: StatefulChannel<CameraPositionPoint>
        get() = _positionPointChannel()
    /** Point of camera position.  */
    var positionPoint: CameraPositionPoint
        get() = _positionPoint()
        set(value) { _setPositionPoint(value) }

    /**
     * Visible area of the dependent on camera size and position.
     *
     * @see Geometry
     */
    val visibleArea: Geometry
        get() = _visibleArea()
    /** Dependent on camera size and position visible rect. Rect is the smallest bounding box, containing the camera supported area.  */
    val visibleRectChannel: StatefulChannel<GeoRect>
        get() = _visibleRectChannel()
    /** Dependent on camera size and position visible rect. Rect is the smallest bounding box, containing the camera supported area.  */
    val visibleRect: GeoRect
        get() = _visibleRect()

    /** The maximum camera tilt. The more you approach earth, the slower this value changes.  */
    val maxTiltRestrictionChannel: StatefulChannel<StyleZoomToTiltRelation>
        get() = _maxTiltRestrictionChannel()
    /** The maximum camera tilt. The more you approach earth, the slower this value changes.  */
    var maxTiltRestriction: StyleZoomToTiltRelation?
        get() = _maxTiltRestriction()
        set(value) { _setMaxTiltRestriction(value) }

    /** Viewport restriction . The camera viewport will be restricted by this value.  */
    val viewportRestrictionChannel: StatefulChannel<GeoRect>
        get() = _viewportRestrictionChannel()
    /** Viewport restriction . The camera viewport will be restricted by this value.  */
    var viewportRestriction: GeoRect?
        get() = _viewportRestriction()
        set(value) { _setViewportRestriction(value) }

    /**
     * Each property getter and setter delegates to one of these native calls, so no value is
     * cached on the Kotlin side; reading a property twice may return different objects.
     */
    private external fun _deviceDensity(): DeviceDensity
    private external fun _deviceDensityChannel(): StatefulChannel<DeviceDensity>
    private external fun _devicePpi(): DevicePpi
    private external fun _devicePpiChannel(): StatefulChannel<DevicePpi>
    /**
     * A null result means no tilt restriction is set; the setter accepts null to clear it.
     */
    private external fun _maxTiltRestriction(): StyleZoomToTiltRelation?
    private external fun _maxTiltRestrictionChannel(): StatefulChannel<StyleZoomToTiltRelation>
    private external fun _padding(): Padding
    private external fun _paddingChannel(): StatefulChannel<Padding>
    private external fun _position(): CameraPosition
    private external fun _positionChannel(): StatefulChannel<CameraPosition>
    private external fun _positionPoint(): CameraPositionPoint
    private external fun _positionPointChannel(): StatefulChannel<CameraPositionPoint>
    private external fun _projection(): Projection
    /**
     * Passing null removes the tilt restriction.
     */
    private external fun _setMaxTiltRestriction(maxTiltRestriction: StyleZoomToTiltRelation?)
    private external fun _setPadding(padding: Padding)
    private external fun _setPosition(position: CameraPosition)
    private external fun _setPositionPoint(positionPoint: CameraPositionPoint)
    private external fun _setSize(size: ScreenSize)
    /**
     * Passing null removes the viewport restriction.
     */
    private external fun _setViewportRestriction(viewportRestriction: GeoRect?)
    private external fun _setZoomRestrictions(zoomRestrictions: CameraZoomRestrictions)
    private external fun _size(): ScreenSize
    private external fun _sizeChannel(): StatefulChannel<ScreenSize>
    /**
     * A null result means the viewport is unrestricted.
     */
    private external fun _viewportRestriction(): GeoRect?
    private external fun _viewportRestrictionChannel(): StatefulChannel<GeoRect>
    private external fun _visibleArea(): Geometry
    private external fun _visibleRect(): GeoRect
    private external fun _visibleRectChannel(): StatefulChannel<GeoRect>
    private external fun _zoomRestrictions(): CameraZoomRestrictions
    private external fun _zoomRestrictionsChannel(): StatefulChannel<CameraZoomRestrictions>

    /** Set device ppi. Frontend use only.  */
    @JvmName("\$setDevicePpi")
    external fun setDevicePpi(devicePpi: DevicePpi, deviceDensity: DeviceDensity)
    /** Change camera position.  */
    external fun changePosition(positionChange: CameraPositionChange)

    /** Clone base camera.  */
    @JvmName("clone_2")
    external fun clone(): BaseCamera

    /**
     * Empty companion object kept as a place for extension functions.
     */
    companion object

}
