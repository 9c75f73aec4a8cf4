/*
 * Wraps a native navigation state that holds a route, an optional finish point, route search
 * options, a position on the route and a State value. The constructor is internal, so callers get
 * instances from the companion factories: from a model, from bytes, or from a route plus optional
 * parts. Each property reads and writes through a pair of native calls, and no value is cached on
 * the Kotlin side.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.routing.RoutePoint
import ru.alneria.sdk.routing.RouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchPoint
import ru.alneria.sdk.routing.TrafficRoute

/** Упакованное состояние навигации */
@Suppress("TooManyFunctions")
public class PackedNavigationState internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The default arguments of `of` help only Kotlin callers, because there is no JvmOverloads and
     * Java callers must pass every argument.
     */
    public companion object {
        @JvmStatic
        public external fun fromModel(model: Model): PackedNavigationState

        /**
         * Rebuilds a state from a byte array, such as the one returned by toBytes.
         */
        @JvmStatic
        public external fun fromBytes(data: ByteArray): PackedNavigationState

        /**
         * Конструктор минимального состояния.
         *
         * @param routeSearchOptions Параметры поиска маршрута
         * @param finishPoint Точка назначения
         * @param state Текущее состояние навигации
         */
        @JvmStatic
        public external fun of(
            trafficRoute: TrafficRoute,
            routeSearchOptions: RouteSearchOptions? = null,
            finishPoint: RouteSearchPoint? = null,
            routePosition: RoutePoint? = null,
            state: State = State.DISABLED,
        ): PackedNavigationState
    }

    /** Маршрут */
    public var trafficRoute: TrafficRoute
        get() = _trafficRoute()
        set(value) {
            // The setter passes the value straight to native code, and every later get asks native
            // code again.
            _setTrafficRoute(value)
        }
    /**
     * The route is the one part without a nullable type, and `of` requires it.
     */
    private external fun _trafficRoute(): TrafficRoute

    private external fun _setTrafficRoute(trafficRoute: TrafficRoute)

    /** Точка назначения */
    public var finishPoint: RouteSearchPoint?
        get() = _finishPoint()
        set(value) {
            // Null is passed on to native code unchanged, as it is for the other nullable setters.
            _setFinishPoint(value)
        }
    private external fun _finishPoint(): RouteSearchPoint?

    private external fun _setFinishPoint(finishPoint: RouteSearchPoint?)

    /** Параметры поиска маршрута */
    public var routeSearchOptions: RouteSearchOptions?
        get() = _routeSearchOptions()
        set(value) {
            _setRouteSearchOptions(value)
        }
    private external fun _routeSearchOptions(): RouteSearchOptions?

    private external fun _setRouteSearchOptions(routeSearchOptions: RouteSearchOptions?)

    /** Позиция на маршруте */
    public var routePosition: RoutePoint?
        get() = _routePosition()
        set(value) {
            _setRoutePosition(value)
        }
    private external fun _routePosition(): RoutePoint?

    private external fun _setRoutePosition(routePosition: RoutePoint?)

    /** Состояние навигации */
    public var state: State
        get() = _state()
        set(value) {
            // Fresh states from `of` start as DISABLED unless a state is given.
            _setState(value)
        }
    private external fun _state(): State

    private external fun _setState(state: State)

    /** Запаковывает объект в массив байтов */
    public external fun toBytes(): ByteArray
}
