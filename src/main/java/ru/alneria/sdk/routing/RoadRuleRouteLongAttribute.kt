package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Вид на [RouteAttributeGroup] для вывода [RoadRule] на участках маршрута.
 * Экземпляр создается самим SDK и доступен только на время жизни маршрута.
 */
class RoadRuleRouteLongAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The empty companion object lets extensions be attached. The class has the same shape as the
     * other long-attribute views, but lookups are by exact point through entry rather than by
     * nearest neighbour.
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
    external fun entries(begin: RoutePoint, end: RoutePoint): List<RoadRuleRouteLongEntry>

    /**
     * Найти элемент в точке [point].
     * Значение запрашивается из ядра.
     *
     * @param point точка на маршруте для поиска.
     * @return элемент в точке [point] или null, если такого нет.
     */
    external fun entry(point: RoutePoint): RoadRuleRouteLongEntry?

    private external fun _size(): Long
    /**
     * Native calls are made on every access, so nothing is cached. Values can change between reads
     * if the attribute group is modified.
     */
    private external fun _isEmpty(): Boolean
    /**
     * Returns null for an empty view. Callers must handle that case before using the point or
     * length.
     */
    private external fun _first(): RoadRuleRouteLongEntry?
    private external fun _last(): RoadRuleRouteLongEntry?
    private external fun _entries(): List<RoadRuleRouteLongEntry>
}
