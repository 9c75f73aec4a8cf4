package ru.alneria.sdk.navigation

import java.util.EnumSet

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.map.RouteMapObjectDisplayFlag
import ru.alneria.sdk.map.RouteMapObjectPermanentDisplayFlag

/**
 * Настройки отображения маршрута на карте.
 */
public class RouteMapSettings
/**
 * Every property reads and writes native state through the wrapped pointer, so no value is cached
 * on the Kotlin side.
 */
internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Отображаемые элементы маршрута (см. [RouteMapObjectDisplayFlag]) во время следования по
     * назначенному маршруту.
     */
    public var onRouteDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>
        get() = _onRouteDisplayFlags()
        set(displayFlags) = _setOnRouteDisplayFlags(displayFlags)

    /**
     * Отображаемые элементы маршрута (см. [RouteMapObjectDisplayFlag]) во время свободного
     * перемещения или построения маршрута.
     */
    public var freeRoamDisplayFlags: EnumSet<RouteMapObjectDisplayFlag>
        get() = _freeRoamDisplayFlags()
        set(displayFlags) = _setFreeRoamDisplayFlags(displayFlags)

    /**
     * Постоянно показываемые элементы маршрута (см. [RouteMapObjectPermanentDisplayFlag]) во
     * время следования по назначенному маршруту.
     */
    public var onRoutePermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>
        get() = _onRoutePermanentDisplayFlags()
        set(flags) = _setOnRoutePermanentDisplayFlags(flags)

    /**
     * Постоянно показываемые элементы маршрута (см. [RouteMapObjectPermanentDisplayFlag]) во
     * время свободного перемещения или построения маршрута.
     */
    public var freeRoamPermanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>
        get() = _freeRoamPermanentDisplayFlags()
        set(flags) = _setFreeRoamPermanentDisplayFlags(flags)

    // Native accessors backing the public properties; each getter/setter pair must target the same
    // native field.
    private external fun _freeRoamDisplayFlags(): EnumSet<RouteMapObjectDisplayFlag>

    private external fun _freeRoamPermanentDisplayFlags(): EnumSet<RouteMapObjectPermanentDisplayFlag>

    private external fun _onRouteDisplayFlags(): EnumSet<RouteMapObjectDisplayFlag>

    private external fun _onRoutePermanentDisplayFlags(): EnumSet<RouteMapObjectPermanentDisplayFlag>

    private external fun _setFreeRoamDisplayFlags(displayFlags: EnumSet<RouteMapObjectDisplayFlag>)

    private external fun _setFreeRoamPermanentDisplayFlags(flags: EnumSet<RouteMapObjectPermanentDisplayFlag>)

    private external fun _setOnRouteDisplayFlags(displayFlags: EnumSet<RouteMapObjectDisplayFlag>)

    private external fun _setOnRoutePermanentDisplayFlags(flags: EnumSet<RouteMapObjectPermanentDisplayFlag>)

    internal companion object;
}
