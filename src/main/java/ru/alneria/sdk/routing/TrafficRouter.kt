package ru.alneria.sdk.routing

import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

/**
 * Сервис маршрутизации
 */
public class TrafficRouter(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The native constructor returns the pointer that the primary constructor hands to
     * NativeObject.
     */
    internal companion object {
        /**
         * JvmStatic places the native symbol on the class itself so the JNI binding resolves it as
         * a static method.
         */
        @JvmStatic
        private external fun _constructor(context: Context): Long
    }

    /**
     * The native object is created first and its pointer is then wrapped, so the context must be
     * valid at construction.
     */
    public constructor(context: Context) : this(_constructor(context))

    /**
     * Получение списка пропусков грузового транспорта в зоны ограничений
     *
     * @return Future со списком пропусков.
     */
    public val truckPassZonePasses: Future<List<TruckPassZonePass>> get() = _truckPassZonePasses()

    /**
     * Поиск маршрута
     *
     * @param startPoint точка старта маршрута.
     * @param finishPoint точка финиша маршрута.
     * @param intermediatePoints массив промежуточных точек.
     *
     * @param routeSearchOptions параметры построения маршрута.
     *
     * @return Future с массивом маршрутов.
     */
    public external fun findRoute(
        startPoint: RouteSearchPoint,
        finishPoint: RouteSearchPoint,
        routeSearchOptions: RouteSearchOptions,
        intermediatePoints: List<RouteSearchPoint> = emptyList(),
    ): Future<List<TrafficRoute>>

    /**
     * Получение списка пропусков грузового транспорта в зоны ограничений
     *
     * @return Future со списком пропусков.
     */
    private external fun _truckPassZonePasses(): Future<List<TruckPassZonePass>>

    /**
     * Получение краткой информации о маршруте
     *
     * @param searchPoints маршруты в формате (точка старта, точка финиша) для которых надо подсчитать краткую информацию.
     * @param routeSearchOptions параметры построения маршрута.
     *
     * @return Future с массивом [BriefRouteInfo].
     */
    public external fun findBriefRouteInfos(
        searchPoints: List<BriefRouteInfoSearchPoints>,
        routeSearchOptions: RouteSearchOptions,
    ): Future<List<BriefRouteInfo>>
}
