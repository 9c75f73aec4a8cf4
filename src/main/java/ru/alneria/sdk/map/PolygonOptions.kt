package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Опции полигона.
 *
 * @param contours контуры полигона. Первый контур - внешний, каждый следующий - внутренний (отверстие).
 * @param color цвет заливки полигона.
 * @param strokeWidth ширина контура в логических пикселях (см. [LogicalPixel]).
 * @param strokeColor цвет контура.
 * @param zIndex z-индекс, влияющий на порядок отрисовки.
 * @param userData пользовательские данные.
 * См. [MapObject.userData]
 * @param visible видимость полигона.
 * См. [MapObject.visible]
 * @param levelId идентификатор уровня, на котором находится полигон. См. [LevelId]
 */
data class PolygonOptions(
    val contours: List<List<GeoPoint>>,
    val color: Color = Color(),
    val strokeWidth: LogicalPixel = LogicalPixel(0f),
    val strokeColor: Color = Color(),
    val visible: Boolean = true,
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val levelId: LevelId? = null
) {
    /**
     * Defaults give a visible polygon with zero stroke width, z-index 0 and no level; contours is
     * the only required field.
     */
    companion object
}
