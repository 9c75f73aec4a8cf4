package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Вид на [RouteAttributeGroup] для вывода [RoadSubtype] на участках маршрута.
 * Экземпляр создается самим SDK и доступен только на время жизни маршрута.
 */
class RoadSubtypeRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The empty companion object allows extensions. entry(point) returns null when no subtype
     * segment covers the point.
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
    external fun entries(begin: RoutePoint, end: RoutePoint): List<RoadSubtypeRouteLongEntry>

    /**
     * Найти элемент в точке [point].
     * Значение запрашивается из ядра.
     *
     * @param point точка на маршруте для поиска.
     * @return элемент в точке [point] или null, если такого нет.
     */
    external fun entry(point: RoutePoint): RoadSubtypeRouteLongEntry?

    private external fun _size(): Long
    /**
     * Native calls are made on each property read, with no caching on the Kotlin side. Repeated
     * reads can differ if the attribute group was changed.
     */
    private external fun _isEmpty(): Boolean
    /**
     * Returns null when the view holds no entries, so first and last are nullable.
     */
    private external fun _first(): RoadSubtypeRouteLongEntry?
    private external fun _last(): RoadSubtypeRouteLongEntry?
    private external fun _entries(): List<RoadSubtypeRouteLongEntry>
}
