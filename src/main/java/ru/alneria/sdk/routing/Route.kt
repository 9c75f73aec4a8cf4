/*
 * Exposes a computed route that lives in native memory. The object keeps only the pointer passed
 * to NativeObject, and each public property is a getter that calls its matching private external
 * function on every read, so nothing is cached on the Kotlin side. Instances come only through the
 * internal constructor, from code inside this module or from native code handing over a pointer.
 * The attribute types fall into two families, names ending in RouteAttribute and names ending in
 * RouteLongAttribute. Several properties share one type, so the property chosen, not the type,
 * tells which data comes back.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Маршрут.
 */
class Route internal constructor(ptr: Long) : NativeObject(ptr) {
    /**
     * Геометрия маршрута.
     */
    val geometry: GeoPointRouteAttribute
        get() = _geometry()
    /**
     * Инструкции по маневрам.
     */
    val instructions: InstructionRouteAttribute
        get() = _instructions()
    /**
     * Промежуточные точки маршрута.
     */
    val intermediatePoints: GeoPointRouteAttribute
        get() = _intermediatePoints()
    /**
     * Высоты точек маршрута.
     */
    val altitudes: DoubleRouteAttribute
        get() = _altitudes()
    /**
     * Плохие дороги.
     */
    val badRoads: BoolRouteLongAttribute
        get() = _badRoads()
    /**
     * Препятствия.
     */
    val obstacles: ObstacleInfoRouteAttribute
        get() = _obstacles()
    /**
     * Названия дорог.
     */
    val roadNames: StringRouteLongAttribute
        get() = _roadNames()
    /**
     * Нас. пункты, через которые проходит маршрут.
     */
    val settlements: SettlementRouteLongAttribute
        get() = _settlements()
    /**
     * Типы транспорта.
     */
    val transportTypes: TransportTypeRouteLongAttribute
        get() = _transportTypes()
    /**
     * Камеры контроля.
     */
    val cameras: CameraRouteAttribute
        get() = _cameras()
    /**
     * Ширина проезжей части.
     */
    val carriagewaysWidth: UIntRouteLongAttribute
        get() = _carriagewaysWidth()
    /**
     * Выезды на скоростную трассу.
     */
    val exitSigns: RouteExitSignRouteAttribute
        get() = _exitSigns()
    /**
     * Искусственные неровности.
     */
    val humps: VoidRouteAttribute
        get() = _humps()
    /**
     * Полосы движения.
     */
    val lanes: LaneSignRouteLongAttribute
        get() = _lanes()
    /**
     * Информация об уровнях
     */
    val levels: RouteLevelInfoRouteLongAttribute
        get() = _levels()
    /**
     * Ограничения скорости.
     */
    val maxSpeedLimits: FloatRouteLongAttribute
        get() = _maxSpeedLimits()
    /**
     * Информация о правилах проезда.
     */
    val roadRules: RoadRuleRouteLongAttribute
        get() = _roadRules()
    /**
     * Тип благоустройства дорог.
     */
    val roadSubtypes: RoadSubtypeRouteLongAttribute
        get() = _roadSubtypes()
    /**
     * Тип покрытия дорог.
     */
    val roadSurfaces: RoadSurfaceRouteLongAttribute
        get() = _roadSurfaces()
    /**
     * Тип дороги.
     */
    val roadTypes: RoadTypeRouteLongAttribute
        get() = _roadTypes()
    /**
     * Платные участки.
     */
    val tolls: BoolRouteLongAttribute
        get() = _tolls()
    /**
     * Грузовые данные.
     */
    val truckData: BoolRouteLongAttribute
        get() = _truckData()
    /**
     * Привязка к зоне движения грузовых машин.
     */
    val truckPassZoneIds: TruckPassZoneIdRouteLongAttribute
        get() = _truckPassZoneIds()
    /**
     * Ограничение движения грузовых машин.
     */
    val truckRestrictedAreas: BoolRouteLongAttribute
        get() = _truckRestrictedAreas()
    /**
     * Ограничения движения ТС.
     */
    val vehicleRestrictedAreas: BoolRouteLongAttribute
        get() = _vehicleRestrictedAreas()
    /**
     * Велосипедные полосы.
     */
    val bicycleLanes: BoolRouteLongAttribute
        get() = _bicycleLanes()
    /**
     * Светофоры.
     */
    val trafficLights: VoidRouteAttribute
        get() = _trafficLights()
    /**
     * Данные для иммерсивного режима.
     */
    val immersiveData: BoolRouteLongAttribute
        get() = _immersiveData()
    /**
     * Пересадки (для общественного транспорта).
     */
    val publicTransportTransfers: PublicTransportTransferRouteLongAttribute
        get() = _publicTransportTransfers()

    /**
     * Native methods bound through JNI to symbols derived from this package, class and method
     * name. Renaming, moving or changing the signature of any of them breaks the binding unless
     * the native side is changed to match. They are private, so callers reach them only through
     * the properties above.
     */
    private external fun _geometry(): GeoPointRouteAttribute
    private external fun _instructions(): InstructionRouteAttribute
    /**
     * Returns the same attribute type as geometry. The two differ only in which native function
     * fills them.
     */
    private external fun _intermediatePoints(): GeoPointRouteAttribute
    private external fun _altitudes(): DoubleRouteAttribute
    /**
     * Seven properties share BoolRouteLongAttribute: bad roads, tolls, truck data, truck and
     * vehicle restricted areas, bicycle lanes and immersive data. Swapping two of these calls
     * would still compile, so each getter's pairing must be checked by name.
     */
    private external fun _badRoads(): BoolRouteLongAttribute
    private external fun _obstacles(): ObstacleInfoRouteAttribute
    private external fun _roadNames(): StringRouteLongAttribute
    private external fun _settlements(): SettlementRouteLongAttribute
    private external fun _transportTypes(): TransportTypeRouteLongAttribute
    private external fun _cameras(): CameraRouteAttribute
    private external fun _carriagewaysWidth(): UIntRouteLongAttribute
    private external fun _exitSigns(): RouteExitSignRouteAttribute
    /**
     * Humps and traffic lights both return VoidRouteAttribute, another pair the compiler cannot
     * tell apart if they are mixed up.
     */
    private external fun _humps(): VoidRouteAttribute
    private external fun _lanes(): LaneSignRouteLongAttribute
    private external fun _levels(): RouteLevelInfoRouteLongAttribute
    private external fun _maxSpeedLimits(): FloatRouteLongAttribute
    private external fun _roadRules(): RoadRuleRouteLongAttribute
    private external fun _roadSubtypes(): RoadSubtypeRouteLongAttribute
    private external fun _roadSurfaces(): RoadSurfaceRouteLongAttribute
    private external fun _roadTypes(): RoadTypeRouteLongAttribute
    private external fun _tolls(): BoolRouteLongAttribute
    private external fun _truckData(): BoolRouteLongAttribute
    private external fun _truckPassZoneIds(): TruckPassZoneIdRouteLongAttribute
    private external fun _truckRestrictedAreas(): BoolRouteLongAttribute
    private external fun _vehicleRestrictedAreas(): BoolRouteLongAttribute
    private external fun _bicycleLanes(): BoolRouteLongAttribute
    private external fun _trafficLights(): VoidRouteAttribute
    private external fun _immersiveData(): BoolRouteLongAttribute
    /**
     * This is the last of the native getters. A new attribute needs a property above, a matching
     * external declaration here and its native implementation.
     */
    private external fun _publicTransportTransfers(): PublicTransportTransferRouteLongAttribute

    /**
     * Empty companion object, present so other code can declare extension members on
     * Route.Companion.
     */
    companion object
}
