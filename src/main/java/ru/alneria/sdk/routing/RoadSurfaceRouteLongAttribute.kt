package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Вид на [RouteAttributeGroup] для вывода [RoadSurface] на участках маршрута.
 * Экземпляр создается самим SDK и доступен только на время жизни маршрута.
 */
class RoadSurfaceRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The empty companion object allows extensions. This class follows the same pattern as the
     * other long-attribute views.
     */
    companion object;

    /**
     * Количество элементов.
     * Представление находится в том же состоянии, если изменение не было внесено в [RouteAttributeGroup].
     */
    val size
        get() = _size()

    /**
     * Пустое ли представление.
     * Представление находится в том же состоянии, если изменение не было внесено в [RouteAttributeGroup].
     */
    val isEmpty
        get() = _isEmpty()

    /**
     * Первый элемент представления.
     * Значение запрашивается из ядра.
     */
    val first
        get() = _first()

    /**
     * Последний элемент представления.
     * Значение запрашивается из ядра.
     */
    val last
        get() = _last()

    /**
     * Элементы группы, на которые отображается это представление.
     * Значение запрашивается из ядра.
     */
    val entries
        get() = _entries()

    /**
     * Элементы группы, на которые отображается это представление в границах [begin] и [end].
     * Ядро возвращает все пересекающиеся элементы.
     * Значение запрашивается из ядра.
     *
     * @param begin левая граница для элементов.
     * @param end правая граница для элементов.
     *
     * @return Все пересекающиеся элементы в границах [begin] и [end].
     */
    external fun entries(begin: RoutePoint, end: RoutePoint): List<RoadSurfaceRouteLongEntry>

    /**
     * Найти элемент в точке [point].
     * Значение запрашивается из ядра.
     *
     * @param point точка на маршруте для поиска.
     * @return элемент в точке [point] или null, если такого нет.
     */
    external fun entry(point: RoutePoint): RoadSurfaceRouteLongEntry?

    private external fun _size(): Long
    /**
     * Each read crosses into native code. Keep reads to a minimum in hot paths and expect fresh
     * values after the group changes.
     */
    private external fun _isEmpty(): Boolean
    /**
     * Returns null for an empty view.
     */
    private external fun _first(): RoadSurfaceRouteLongEntry?
    private external fun _last(): RoadSurfaceRouteLongEntry?
    private external fun _entries(): List<RoadSurfaceRouteLongEntry>
}
