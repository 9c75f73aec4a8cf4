package ru.alneria.sdk.routing

import ru.alneria.sdk.Context

/**
 * Глобальный доступ к некоторым функциям библиотеки Routing
 */
public object RoutingGlobal {

    /**
     * Implemented in native code; the library holding it must be loaded before the first call or
     * the JVM throws UnsatisfiedLinkError.
     */
    @JvmStatic
    public external fun getRoadMacroGraph(context: Context): RoadMacroGraph

    /**
     * Native like the other members, and callable from Java as a static method through JvmStatic.
     */
    @JvmStatic
    public external fun getTerritoriesAlongRouteProvider(context: Context): TerritoriesAlongRouteProvider

    /**
     * Получение оставшейся геометрии маршрута
     *
     * Функция возвращает кусок  fullRouteGeometry от точки описываемой [currentRoutePoint] и до конца fullRouteGeometry.
     * Если [currentRoutePoint] находится за пределами fullRouteGeometry, вернётся пустой массив объектов
     *
     * @param fullRouteGeometry атрибут полной геометрии маршрута - массив точек маршрута ([RoutePoint])
     * @param currentRoutePoint описание текущей позиции на маршруте
     *
     * @return Кусок fullRouteGeometry от [currentRoutePoint] до конца fullRouteGeometry
     */
    @JvmStatic
    public external fun remainingRouteGeometry(fullRouteGeometry: GeoPointRouteAttribute, currentRoutePoint: RoutePoint): GeoPointRouteAttribute

    /**
     * Функция определяет этот пропуск соответствует ли размеру проверяемого ТС
     *
     * @param truckPassZoneIds id проверяемого пропуска ([TruckPassZoneIdRouteLongAttribute])
     * @param passZonePasses описание всех имеющихся в наличии пропусков на ТС
     *
     * @return Соответствует ли размеру ТС
     */
    @JvmStatic
    public external fun routeMatchesTruckPassZonePasses(truckPassZoneIds: TruckPassZoneIdRouteLongAttribute, passZonePasses: List<TruckPassZonePass>): Boolean

}
