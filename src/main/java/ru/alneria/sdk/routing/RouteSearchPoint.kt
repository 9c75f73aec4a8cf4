package ru.alneria.sdk.routing

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Точка маршрута
 *
 * @param coordinates Координаты точки в системе WGS84
 * @param course Направление на объект, если задана точка
 * @param objectId ИД выбранного объекта
 * @param levelId ИД уровня с индорс планом, если выбранная точка находится на минорной схеме. Не задан, если выбрана точка на уровне
 */
public data class RouteSearchPoint(
    public val coordinates: GeoPoint,
    public val course: Bearing? = null,
    public val objectId: DgisObjectId = DgisObjectId(0, 0),
    public val levelId: LevelId? = null,
) {

    /**
     * The default objectId of DgisObjectId(0, 0) is what the point carries when no object was
     * chosen; data class equality includes it.
     */
    public companion object {
    }

}
