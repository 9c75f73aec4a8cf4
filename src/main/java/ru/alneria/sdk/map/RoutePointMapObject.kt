/*
 * Wraps a native map object for one point of a route. The route, the route index, the kind and the
 * route point are read-only, and each is fetched from native code whenever it is accessed. Only
 * the geographic position can be changed: it can be read, set, or observed through pointChannel.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.routing.RouteIndex
import ru.alneria.sdk.routing.RoutePoint
import ru.alneria.sdk.routing.TrafficRoute

/**
 * Объект карты для точки маршрута.
 *
 * @see RoutePointKind
 */
public class RoutePointMapObject(nativePtr: Long) : MapObject(nativePtr) {
    /**
     * Маршрут, для которого создан [RoutePointMapObject].
     */
    public val route: TrafficRoute
        get() = _route()

    /**
     * Индекс [маршрута][route].
     */
    public val routeIndex: RouteIndex
        get() = _routeIndex()

    /**
     * Вид объекта.
     */
    public val kind: RoutePointKind
        get() = _kind()

    /**
     * Точка маршрута.
     */
    public val routePoint: RoutePoint
        get() = _routePoint()

    /**
     * Канал с географической позицией [RoutePointMapObject]
     */
    public val pointChannel: StatefulChannel<GeoPoint>
        get() = _pointChannel()

    /**
     * Географическая позиция [RoutePointMapObject]
     */
    public var point: GeoPoint
        get() = _point()
        set(value) {
            // The position is stored only on the native side, and the getter reads it back through
            // _point.
            _setPoint(value)
        }

    /**
     * Each property above maps to one of these native functions, and none of them caches a value
     * in Kotlin.
     */
    private external fun _kind(): RoutePointKind

    private external fun _point(): GeoPoint

    private external fun _pointChannel(): StatefulChannel<GeoPoint>

    private external fun _route(): TrafficRoute

    private external fun _routeIndex(): RouteIndex

    private external fun _routePoint(): RoutePoint

    private external fun _setPoint(point: GeoPoint)

    public companion object
}
