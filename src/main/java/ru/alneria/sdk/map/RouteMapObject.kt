package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.routing.RouteDistance
import ru.alneria.sdk.routing.RouteIndex
import ru.alneria.sdk.routing.TrafficRoute

/**
 * [MapObject] для отображения маршрута на [сцене карты][Map].
 */
public class RouteMapObject(nativePtr: Long) : MapObject(nativePtr) {
    /**
     * Список отображаемых событий маршрута.
     */
    public var displayFlags: EnumSet<RouteMapObjectDisplayFlag>?
        get() = _displayFlags()
        set(value) {
            // A null set is handed to the native side as null, and the getter's type also allows
            // null, so callers must handle a null read.
            _setDisplayFlags(value)
        }

    /**
     * Канал со списком отображаемых событий маршрута.
     */
    public val displayFlagsChannel: StatefulChannel<EnumSet<RouteMapObjectDisplayFlag>>
        get() = _displayFlagsChannel()

    /**
     * Флаги постоянно отображаемых признаков маршрута.
     */
    public var permanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>?
        get() = _permanentDisplayFlags()
        set(value) {
            // Separate from displayFlags. These use their own bit numbering, so START_POINT is 1
            // here but 2 in RouteMapObjectDisplayFlag.
            _setPermanentDisplayFlags(value)
        }

    /**
     * Канал с флагами постоянно отображаемых признаков маршрута.
     */
    public val permanentDisplayFlagsChannel: StatefulChannel<EnumSet<RouteMapObjectPermanentDisplayFlag>>
        get() = _permanentDisplayFlagsChannel()

    /**
     * Активность маршрута.
     */
    public var isActive: Boolean
        get() = _isActive()
        set(value) {
            // The value is stored natively. isActiveChannel is the way to observe changes, and
            // this setter does not track them itself.
            _setActive(value)
        }

    /**
     * Канал с активностью маршрута.
     */
    public val isActiveChannel: StatefulChannel<Boolean>
        get() = _isActiveChannel()

    /**
     * Маршрут на дорожной карте.
     */
    public val route: TrafficRoute
        get() = _route()

    /**
     * Индекс маршрута.
     */
    public val routeIndex: RouteIndex
        get() = _routeIndex()

    /**
     * Пройденная дистанция по маршруту.
     */
    public var passedDistance: RouteDistance
        get() = _passedDistance()
        set(value) {
            // Sets where the passed part of the route ends. passedDistanceVisualization decides
            // whether that part, the rest, or the whole route is drawn.
            _setPassedDistance(value)
        }

    /**
     * Канал с пройденной дистанцией по маршруту.
     */
    public val passedDistanceChannel: StatefulChannel<RouteDistance>
        get() = _passedDistanceChannel()

    /**
     * Как визуализировать пройденную часть маршрута.
     */
    public var passedDistanceVisualization: RouteMapObjectPassedDistanceVisualization
        get() = _passedDistanceVisualization()
        set(value) {
            _setPassedDistanceVisualization(value)
        }

    /**
     * Канал со способом визуализации пройденной части маршрута.
     */
    public val passedDistanceVisualizationChannel: StatefulChannel<RouteMapObjectPassedDistanceVisualization>
        get() = _passedDistanceVisualizationChannel()

    /**
     * Позиции выноски с информацией о маршруте.
     */
    public val calloutPosition: List<CalloutMapPosition>
        get() = _calloutPosition()

    /**
     * Канал с позициями выноски с информацией о маршруте.
     */
    public val calloutPositionChannel: StatefulChannel<List<CalloutMapPosition>>
        get() = _calloutPositionChannel()

    /**
     * Флаги содержимого выноски маршрута.
     */
    public var calloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>?
        get() = _calloutLabelFlags()
        set(value) {
            // Null is passed through as is. An EnumSet containing both DURATION and LENGTH
            // corresponds to a native mask value of 3.
            _setCalloutLabelFlags(value)
        }

    /**
     * Канал с флагами содержимого выноски маршрута.
     */
    public val calloutLabelFlagsChannel: StatefulChannel<EnumSet<RouteMapObjectCalloutLabelFlag>>
        get() = _calloutLabelFlagsChannel()
    /**
     * Режим отображения значений в выноске маршрута:
     * - [ABSOLUTE_VALUES][RouteMapObjectCalloutLabelDisplayMode.ABSOLUTE_VALUES] - в абсолютных значениях;
     * - [RELATIVE_TO_ACTIVE_ROUTE_VALUES][RouteMapObjectCalloutLabelDisplayMode.RELATIVE_TO_ACTIVE_ROUTE_VALUES] - в значениях относительно активного маршрута.
     */
    public var calloutLabelDisplayMode: RouteMapObjectCalloutLabelDisplayMode
        get() = _calloutLabelDisplayMode()
        set(value) {
            // RELATIVE_TO_ACTIVE_ROUTE_VALUES shows values compared with whichever RouteMapObject
            // has isActive set.
            _setCalloutLabelDisplayMode(value)
        }

    /**
     * Канал с режимом отображения значений в выноске маршрута.
     */
    public val calloutLabelDisplayModeChannel: StatefulChannel<RouteMapObjectCalloutLabelDisplayMode>
        get() = _calloutLabelDisplayModeChannel()

    /**
     * Позиции выносок с полосами движения.
     */
    public val lanesCalloutPositions: List<LanesCalloutMapPosition>
        get() = _lanesCalloutPositions()

    /**
     * Канал с позициями выносок с полосами движения.
     */
    public val lanesCalloutPositionsChannel: StatefulChannel<List<LanesCalloutMapPosition>>
        get() = _lanesCalloutPositionsChannel()

    /**
     * Конструктор [RouteMapObject]
     *
     * @param trafficRoute маршрут, который нужно отобразить
     * @param isActive активность маршрута
     * @param index индекс маршрута
     * @param displayFlags список признаков отображаемых на маршруте
     * @param calloutLabelFlags флаги содержимого выноски маршрута
     * @param calloutLabelDisplayMode режим отображения значений в выноске маршрута
     * @param permanentDisplayFlags постоянно отображаемые признаки маршрута
     */
    public constructor(
        trafficRoute: TrafficRoute,
        isActive: Boolean,
        index: RouteIndex,
        displayFlags: EnumSet<RouteMapObjectDisplayFlag>? = null,
        calloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>? = null,
        calloutLabelDisplayMode: RouteMapObjectCalloutLabelDisplayMode = RouteMapObjectCalloutLabelDisplayMode.ABSOLUTE_VALUES,
        permanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>? = null,
    ) : this(_constructor(trafficRoute, isActive, index, displayFlags, calloutLabelFlags, calloutLabelDisplayMode, permanentDisplayFlags))

    /**
     * Every private external function here reads or writes native state through nativePtr. There
     * is no Kotlin-side cache, so each property access crosses the native boundary.
     */
    private external fun _calloutLabelDisplayMode(): RouteMapObjectCalloutLabelDisplayMode

    private external fun _calloutLabelDisplayModeChannel(): StatefulChannel<RouteMapObjectCalloutLabelDisplayMode>

    private external fun _calloutLabelFlags(): EnumSet<RouteMapObjectCalloutLabelFlag>?

    private external fun _calloutLabelFlagsChannel(): StatefulChannel<EnumSet<RouteMapObjectCalloutLabelFlag>>

    private external fun _calloutPosition(): List<CalloutMapPosition>

    private external fun _calloutPositionChannel(): StatefulChannel<List<CalloutMapPosition>>

    private external fun _displayFlags(): EnumSet<RouteMapObjectDisplayFlag>?

    private external fun _displayFlagsChannel(): StatefulChannel<EnumSet<RouteMapObjectDisplayFlag>>

    private external fun _isActive(): Boolean

    private external fun _isActiveChannel(): StatefulChannel<Boolean>

    private external fun _lanesCalloutPositions(): List<LanesCalloutMapPosition>

    private external fun _lanesCalloutPositionsChannel(): StatefulChannel<List<LanesCalloutMapPosition>>

    private external fun _passedDistance(): RouteDistance

    private external fun _passedDistanceChannel(): StatefulChannel<RouteDistance>

    private external fun _passedDistanceVisualization(): RouteMapObjectPassedDistanceVisualization

    private external fun _passedDistanceVisualizationChannel(): StatefulChannel<RouteMapObjectPassedDistanceVisualization>

    private external fun _permanentDisplayFlags(): EnumSet<RouteMapObjectPermanentDisplayFlag>?

    private external fun _permanentDisplayFlagsChannel(): StatefulChannel<EnumSet<RouteMapObjectPermanentDisplayFlag>>

    private external fun _route(): TrafficRoute

    private external fun _routeIndex(): RouteIndex

    private external fun _setActive(active: Boolean)

    private external fun _setCalloutLabelDisplayMode(mode: RouteMapObjectCalloutLabelDisplayMode)

    private external fun _setCalloutLabelFlags(flags: EnumSet<RouteMapObjectCalloutLabelFlag>?)

    private external fun _setDisplayFlags(flags: EnumSet<RouteMapObjectDisplayFlag>?)

    private external fun _setPassedDistance(distance: RouteDistance)

    private external fun _setPassedDistanceVisualization(visualization: RouteMapObjectPassedDistanceVisualization)

    private external fun _setPermanentDisplayFlags(flags: EnumSet<RouteMapObjectPermanentDisplayFlag>?)

    public companion object {
        // @JvmStatic makes this a static method on the class, so the native side can bind it
        // without a companion instance. It returns the pointer passed to the primary constructor.
        @JvmStatic
        private external fun _constructor(
            trafficRoute: TrafficRoute,
            isActive: Boolean,
            index: RouteIndex,
            displayFlags: EnumSet<RouteMapObjectDisplayFlag>?,
            calloutLabelFlags: EnumSet<RouteMapObjectCalloutLabelFlag>?,
            calloutLabelDisplayMode: RouteMapObjectCalloutLabelDisplayMode,
            permanentDisplayFlags: EnumSet<RouteMapObjectPermanentDisplayFlag>?,
        ): Long
    }
}
