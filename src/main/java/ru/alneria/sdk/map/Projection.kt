package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Both mapToScreen overloads and screenToMap are declared nullable, as their docs say null
 * is possible; callers in Kotlin get a null check from the type.
 */
class Projection internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Преобразовать точку географический системы координат в точку на экране.
     *
     * Вернет null, если точка не видна на экране.
     */
    external fun mapToScreen(point: GeoPoint): ScreenPoint?
    /**
     * Преобразовать точку географический системы координат в точку на экране.
     *
     * Вернет null, если точка не видна на экране. Параметр elevation игнорируется,
     * если parameters.mapModel отличается от MapModel.GLOBE.
     */
    external fun mapToScreen(point: GeoPointWithElevation): ScreenPoint?
    /**
     * Преобразовать точку на экране в точку географической системы координат.
     *
     * В случае, если точка не попадает на поверхность, вернёт null.
     */
    external fun screenToMap(point: ScreenPoint): GeoPoint?
    /**
     * Преобразовать точку на экране в точку географической системы координат.
     *
     * В случае, если точка не попадает на поверхность, ближайшая к ней точка
     * поверхности является точкой пересечения кратчайшего отрезка (перпендикуляра),
     * проходящего через screenPoint.
     *
     * Для user camera mode применяются следующие правила:
     * 1) Для скоростей < 20 м/с применяется SurfaceIntersectionMethod.PERPENDICULAR
     * 2) Для скоростей >= 100 м/с применяется SurfaceIntersectionMethod.INFINITE плоскость
     * 3) Для промежуточных скоростей применяется их линейная интерполяция.
     *
     */
    external fun screenToMapClipped(point: ScreenPoint): GeoPoint

    /**
     * Empty companion kept as an extension point.
     */
    companion object
}
