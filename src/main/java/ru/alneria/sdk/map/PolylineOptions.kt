package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Only points is required; the defaults give a visible one-pixel line with no dash or gradient at
 * zIndex 0.
 */
data class PolylineOptions(
    /**
     * Вершины полилинии в географический системе координат.
     */
    val points: List<GeoPoint>,
    /**
     * Толщина полилинии в логических пикселях.
     */
    val width: LogicalPixel = LogicalPixel(1.0F),
    /**
     * Цвет полилинии.
     */
    val color: Color = Color(),
    /**
     * Доля стертой части полилинии, чтобы реализовать эффекты типа, как прогресс - отрисовку кривой.
     */
    val erasedPart: Double = 0.0,
    /**
     * Настройки пунктирной кривой.
     * Null означает отсутствие пунктира.
     * Значение задано - включен пунктир и разорванная кривая.
     * Важно, что размеры пунктира задаются в логических пикселях.
     */
    val dashedPolylineOptions: DashedPolylineOptions? = null,
    /**
     * Настройки градиентной кривой.
     * Null означает отсутствие градиента.
     * Значение задано - включён градиент, поэтому параметр color игнорируется.
     */
    val gradientPolylineOptions: GradientPolylineOptions? = null,
    /**
     * Видимость объекта.
     */
    val visible: Boolean = true,
    /**
     * Пользовательские данные.
     */
    val userData: Any? = null,
    /**
     * Приоритет отрисовки объекта. Чем выше - тем важнее отрисовать объект.
     */
    val zIndex: ZIndex = ZIndex(0),
    /**
     * Принадлежность границ уровню. Если не задано, то объектом могут перекрываться другие объекты с любым уровнем.
     */
    val levelId: LevelId? = null,
) {
    /**
     * Empty companion kept so extension functions can be attached to the type.
     */
    companion object
}
