package ru.alneria.sdk.map

import ru.alneria.sdk.routing.RouteIndex
import ru.alneria.sdk.routing.RoutePoint
import ru.alneria.sdk.routing.TrafficRoute

/**
 * Объект, представляющий выноску с информацией о маршруте.
 * Содержит данные о маршруте
 */
public class RouteInfoCalloutMapObject internal constructor(nativePtr: Long) : MapObject(nativePtr) {

    /**
     * Маршрут, к которому относится выноска.
     */
    public val route: TrafficRoute
        get() = _route()

    /**
     * Индекс маршрута, к которому относится выноска.
     */
    public val routeIndex: RouteIndex
        get() = _routeIndex()

    /**
     * Точка маршрута, к которой относится выноска.
     */
    public val routePoint: RoutePoint
        get() = _routePoint()

    /**
     * All three getters go to native code on each read; nothing about the callout is cached on the
     * Kotlin side.
     */
    private external fun _routeIndex(): RouteIndex

    private external fun _route(): TrafficRoute

    private external fun _routePoint(): RoutePoint

    /**
     * The empty companion object lets extension functions be attached to the class from outside
     * the file.
     */
    public companion object
}
